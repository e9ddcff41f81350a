/*
 * One page of circles: page counters and a list of CircleBean entries. Each entry has a membership
 * flag, post and member counts, id, name, logo, description, and a user name and picture, all as
 * Strings. The page wrapper has only getters, while CircleBean has a setter for every field and
 * implements Serializable.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描    述：圈子实体
 */
public class CircleEntity {

    /**
     * Unlike AccountLogEntity, there is no pageSize, only the current page, total pages and total
     * rows.
     */
    private int currentPage;
    private int totalPages;
    private int totalRows;
    private List<CircleBean> list;

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<CircleBean> getList() {
        return list;
    }

    public class CircleBean implements Serializable {
        /**
         * isJoin is a String, so membership is checked by comparing text rather than a boolean.
         */
        private String isJoin;
        /**
         * postNum and memberNum are text; a change such as adding one member means parsing, adding
         * and calling setMemberNum with the new string.
         */
        private String postNum;
        private String memberNum;
        private String circleId;
        private String circleName;
        private String circleLogo;
        private String userPic;
        private String circleInformation;
        private String userName;


        /**
         * Setters change this entry in place, and any list holding it sees the change because the
         * list keeps the same object.
         */
        public void setCircleInformation(String circleInformation) {
            this.circleInformation = circleInformation;
        }

        public void setIsJoin(String isJoin) {
            this.isJoin = isJoin;
        }

        public void setUserPic(String userPic) {
            this.userPic = userPic;
        }

        public void setPostNum(String postNum) {
            this.postNum = postNum;
        }

        public void setCircleId(String circleId) {
            this.circleId = circleId;
        }

        public void setMemberNum(String memberNum) {
            this.memberNum = memberNum;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setCircleName(String circleName) {
            this.circleName = circleName;
        }

        public void setCircleLogo(String circleLogo) {
            this.circleLogo = circleLogo;
        }

        public String getCircleInformation() {
            return circleInformation;
        }

        public String getIsJoin() {
            return isJoin;
        }

        public String getUserPic() {
            return userPic;
        }

        public String getPostNum() {
            return postNum;
        }

        public String getCircleId() {
            return circleId;
        }

        public String getMemberNum() {
            return memberNum;
        }

        public String getUserName() {
            return userName;
        }

        public String getCircleName() {
            return circleName;
        }

        public String getCircleLogo() {
            return circleLogo;
        }
    }
}
