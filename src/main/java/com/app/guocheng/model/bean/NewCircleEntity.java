/*
 * One page of circle posts parsed by Gson; each post has author fields, text, an image url array,
 * follow and like flags and three counters, the counters kept as text.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：圈子帖子列表（分页）
 */
public class NewCircleEntity {
    private int currentPage;
    private int totalPages;
    private List<NewCirclBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<NewCirclBean> getList() {
        return list;
    }

    /**
     * One post. isFollow / isAppreciate / isSelf are "0"/"1" flags; postPic holds the image urls.
     */
    public static class NewCirclBean {
        private String postId;
        private String userId;
        private String userName;
        private String headPic;
        private String regionName;
        private String createDate;
        private String postContent;
        /**
         * Null when the key is absent or JSON null, empty for an empty JSON array, so both cases
         * need handling before images are shown.
         */
        private String[] postPic;
        private String isFollow;
        /**
         * setIsFollow changes only isFollow, so followId keeps its parsed value.
         */
        private String followId;
        private String isSelf;
        private String isAppreciate;
        /**
         * Counters are Strings as sent; the class offers no way to change them.
         */
        private String appreciateNum;
        private String commentNum;
        private String browseNum;

        public String getPostId() {
            return postId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getPostContent() {
            return postContent;
        }

        public String[] getPostPic() {
            return postPic;
        }

        public String getIsFollow() {
            return isFollow;
        }

        /**
         * Flips the local "0"/"1" state only; nothing here talks to the server.
         */
        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public String getFollowId() {
            return followId;
        }

        public String getIsSelf() {
            return isSelf;
        }

        public String getIsAppreciate() {
            return isAppreciate;
        }

        public String getAppreciateNum() {
            return appreciateNum;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public String getBrowseNum() {
            return browseNum;
        }
    }
}
