/*
 * Holds one page of picture records with paging counters: page number, page size, totals and a
 * next-page flag. Its list holds PicBean items, each with an id, type, description, image URL and
 * share URL. There are only getters, so until values are filled from elsewhere the ints stay 0,
 * the flag stays false and the list stays null.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;
import java.util.List;

public class PicEntity implements Serializable {

    private int currentPage;
    private boolean nextFlag;
    private int pageSize;
    private int totalPages;
    private int totalRows;
    private List<PicBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isNextFlag() {
        return nextFlag;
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

    public List<PicBean> getList() {
        return list;
    }

    /**
     * Not static, so a PicBean can only be created with an enclosing PicEntity, and serializing it
     * also writes that enclosing object.
     */
    public class PicBean implements Serializable{
        private String picId;
        private String PicType;
        private String PicDesc;
        private String picUrl;
        private String shareUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public String getPicDesc() {
            return PicDesc;
        }

        public String getPicType() {
            return PicType;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getPicId() {
            return picId;
        }
    }
}
