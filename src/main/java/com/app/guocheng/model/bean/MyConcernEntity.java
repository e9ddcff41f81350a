/*
 * Holds one page of followed users together with paging data: current page, page size, total
 * pages, total rows and a flag for a next page. Each MyConcernBean has a getter and a setter for
 * every field, isFollowed included, so list items can be edited in place after loading. Only
 * getUserDesc adds logic, substituting a placeholder signature when none is set.
 */
package com.app.guocheng.model.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * @功能:我的关注用户
 */

public class MyConcernEntity {

    private int totalPages;
    private int totalRows;
    /**
     * nextFlag is reported separately from the page counters; this class does not derive it from
     * currentPage and totalPages.
     */
    private boolean nextFlag;
    private int pageSize;
    private int currentPage;
    private List<MyConcernBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public boolean isNextFlag() {
        return nextFlag;
    }

    public List<MyConcernBean> getList() {
        return list;
    }

    /**
     * An entry keeps two separate sets of user data, postUserId, nickName and headPic on one side
     * and followUserId, followUserName and followUserHeadPic on the other, which are set and read
     * independently.
     */
    public  class MyConcernBean {

        private String postUserId;
        private String nickName;
        private String headPic;
        private String isFollowed;
        private String regionName;
        private String followId;
        private String followUserId;
        private String followUserHeadPic;
        private String followUserName;

        /**
         * TextUtils.isEmpty is true for null and for a zero-length string, so both return the
         * fixed placeholder; a string of only spaces is not empty and comes back unchanged.
         * Example: userDesc null gives the placeholder, while userDesc " " gives " ".
         */
        public String getUserDesc() {
            if (TextUtils.isEmpty(userDesc)) {
                return "该用户太懒，没有设置个性签名~~";
            }
            return userDesc;
        }

        public void setUserDesc(String userDesc) {
            this.userDesc = userDesc;
        }

        private String userDesc;

        public void setFollowId(String followId) {
            this.followId = followId;
        }

        public void setFollowUserId(String followUserId) {
            this.followUserId = followUserId;
        }

        public void setFollowUserHeadPic(String followUserHeadPic) {
            this.followUserHeadPic = followUserHeadPic;
        }

        public void setFollowUserName(String followUserName) {
            this.followUserName = followUserName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public void setPostUserId(String postUserId) {
            this.postUserId = postUserId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setIsFollowed(String isFollowed) {
            this.isFollowed = isFollowed;
        }

        public String getPostUserId() {
            return postUserId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getIsFollowed() {
            return isFollowed;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getFollowId() {
            return followId;
        }

        public String getFollowUserId() {
            return followUserId;
        }

        public String getFollowUserHeadPic() {
            return followUserHeadPic;
        }

        public String getFollowUserName() {
            return followUserName;
        }
    }
}
