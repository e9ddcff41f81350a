/*
 * Holds one page of child comments: paging counters and a list of SonCommentBean records. Each
 * record carries the comment text, author details, date, like state and count, reply count and
 * related ids. All fields are read through getters only.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;
import java.util.List;

public class SonCommentEntity {

    private int currentPage;
    private int totalPages;
    private int totalRows;
    private List<SonCommentBean> list;

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<SonCommentBean> getList() {
        return list;
    }

    /**
     * Inner class implementing Serializable; each comment keeps a hidden link to its enclosing
     * SonCommentEntity.
     */
    public class SonCommentBean implements Serializable {

        private String commentId;
        private String commentContent;
        /**
         * isSelf and isAppreciate are strings, not booleans, so callers compare their text.
         */
        private String isSelf;
        private String isAppreciate;
        private String userInfo;
        private String nickName;
        private String headPic;
        private String commentDate;
        /**
         * Counts are strings, so parse them before incrementing, for example when a like changes
         * appreciateNum.
         */
        private String appreciateNum;
        private String sonCommentNum;
        private String userId;
        private String postId;
        /**
         * Its getter is named getpUserId, following the field name with its lowercase p.
         */
        private String pUserId;

        public String getIsSelf() {
            return isSelf;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getUserInfo() {
            return userInfo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSonCommentNum() {
            return sonCommentNum;
        }

        public String getPostId() {
            return postId;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getUserId() {
            return userId;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getAppreciateNum() {
            return appreciateNum;
        }

        public String getIsAppreciate() {
            return isAppreciate;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public String getpUserId() {
            return pUserId;
        }
    }
}
