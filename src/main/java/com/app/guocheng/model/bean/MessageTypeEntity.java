/*
 * List of message categories from Gson, each a dictId and dictName pair; the list is null when the
 * key is absent.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：消息类型
 */
public class MessageTypeEntity {
    private List<MessageTypeBean> list;

    public List<MessageTypeBean> getList() {
        return list;
    }

    public static class MessageTypeBean {
        private String dictId;
        private String dictName;

        public String getDictId() {
            return dictId;
        }

        public String getDictName() {
            return dictName;
        }
    }
}
