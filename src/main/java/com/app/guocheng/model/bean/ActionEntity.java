/*
 * Holds the home page activity bar entries, each with an image URL, link, type id, activity id and
 * remark as Strings, read only through getters.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：首页活动栏实体
 */
public class ActionEntity {

    /**
     * No default empty list; null until filled.
     */
    private List<ActionBean> list;

    public List<ActionBean> getList() {
        return list;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing ActionEntity.
     */
    public class ActionBean {
        private String picUrl;
        private String remark;
        private String link;
        private String typeId;
        private String actId;

        public String getPicUrl() {
            return picUrl;
        }

        public String getActId() {
            return actId;
        }

        public String getLink() {
            return link;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getRemark() {
            return remark;
        }
    }

}
