/*
 * One page of team members parsed by Gson; each member carries identity, contact, registration
 * time and several string flags, one of which the app can change.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描    述：我的团队（分页）
 */
public class MyTeamEntity {
    private int currentPage;
    private int totalPages;
    private List<MyTeamBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<MyTeamBean> getList() {
        return list;
    }

    /**
     * One member. Serializable: passed to the performance screen as "teamBean".
     * tuiFlag "1" marks a member being promoted; the screen flips it locally.
     */
    public static class MyTeamBean implements Serializable {
        /**
         * All fields are Strings, so the member serializes whole when handed to another screen.
         */
        private String userId;
        private String name;
        private String headPic;
        private String phoneNum;
        private String regTime;
        /**
         * Compared by value, as "1".equals(tuiFlag); null when the key was missing.
         */
        private String tuiFlag;
        private String leaderFlag;
        /**
         * isQualified and isQualifiedName both arrive from the server and are kept exactly as
         * sent.
         */
        private String isQualified;
        private String isQualifiedName;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getRegTime() {
            return regTime;
        }

        public String getTuiFlag() {
            return tuiFlag;
        }

        /**
         * Changes only this object; a member received as a Serializable extra is a copy, so the
         * sender's object keeps its old flag.
         */
        public void setTuiFlag(String tuiFlag) {
            this.tuiFlag = tuiFlag;
        }

        public String getLeaderFlag() {
            return leaderFlag;
        }

        public String getIsQualified() {
            return isQualified;
        }

        public String getIsQualifiedName() {
            return isQualifiedName;
        }
    }
}
