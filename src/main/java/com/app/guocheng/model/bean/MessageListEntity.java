/*
 * One page of messages parsed by Gson; paging is signalled by a boolean rather than a page count,
 * and each message carries a read flag that the app can change locally.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：消息列表（分页，nextFlag 表示还有下一页）
 */
public class MessageListEntity {
    private int currentPage;
    /**
     * A boolean, unlike the totalPages of the other paged entities; Gson reads a JSON true or
     * false into it and leaves false when absent.
     */
    private boolean nextFlag;
    private List<MessageListBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isNextFlag() {
        return nextFlag;
    }

    public List<MessageListBean> getList() {
        return list;
    }

    /**
     * isRead "0" is unread; setIsRead marks it read locally once opened.
     */
    public static class MessageListBean {
        private String msgId;
        private String msgType;
        private String dictName;
        private String title;
        private String content;
        private String logo;
        private String createDate;
        /**
         * A String, so the unread test is "0".equals(isRead).
         */
        private String isRead;

        public String getMsgId() {
            return msgId;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getDictName() {
            return dictName;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getLogo() {
            return logo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getIsRead() {
            return isRead;
        }

        /**
         * Changes only this local copy; nothing here sends the new state to the server.
         */
        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }
    }
}
