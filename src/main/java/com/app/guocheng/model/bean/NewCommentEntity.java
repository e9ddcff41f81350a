/*
 * Holds one page of comments with paging fields for current page, page size, total pages, total
 * rows and a next-page flag. Each NewCommentBean is read-only and carries the comment id, text,
 * target news id, author, date, region, like state, head picture and user name.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * @功能:最新评论实体
 */

public class NewCommentEntity {

    private int totalPages;
    private int totalRows;
    private boolean nextFlag;
    private int pageSize;
    private int currentPage;
    private List<NewCommentBean> list;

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

    public List<NewCommentBean> getList() {
        return list;
    }

    /**
     * A non-static inner class with getters only, so its values cannot be changed once it is
     * filled; isLike is a String, so a like test has to compare text.
     */
    public class NewCommentBean {

        private String commentId;
        private String commentContent;
        private String commentNewsId;

        public String getCommentNewsId() {
            return commentNewsId;
        }

        private String commentUser;
        private String commentDate;
        private String userRegion;
        private String isLike;

        public String getIsLike() {
            return isLike;
        }

        private String userHeadPic;
        private String userName;


        public String getUserHeadPic() {
            return userHeadPic;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public String getUserRegion() {
            return userRegion;
        }

        public String getCommentUser() {
            return commentUser;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getUserName() {
            return userName;
        }
    }


}
