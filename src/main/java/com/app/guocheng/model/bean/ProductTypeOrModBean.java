/*
 * Groups three lists of dictionary-style options. productModList and productTypeList share the
 * ProducTypeBean shape, with a key, logo, name, remark and id. productSortList uses
 * ProductSortBean instead. Only the sort entries can be built and edited in code; the other two
 * are read-only here.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class ProductTypeOrModBean {
    /**
     * Same element type as productTypeList; the two lists differ only in which field holds them.
     */
    private List<ProducTypeBean> productModList;
    private List<ProductSortBean> productSortList;
    private List<ProducTypeBean> productTypeList;

    public List<ProducTypeBean> getProductModList() {
        return productModList;
    }

    public List<ProductSortBean> getProductSortList() {
        return productSortList;
    }

    public List<ProducTypeBean> getProductTypeList() {
        return productTypeList;
    }

    /**
     * Inner and not static, with getters only, so instances are tied to an enclosing
     * ProductTypeOrModBean.
     */
    public class ProducTypeBean {
        /**
         * dictId : 1
         * dictName : 我的提现
         * remark : 1
         * logo : 我的提现
         * typeKey : WithdrawDepositLog
         */

        private String typeKey;
        private String logo;
        private String dictName;
        private String remark;
        private String dictId;

        public String getTypeKey() {
            return typeKey;
        }

        public String getLogo() {
            return logo;
        }

        public String getDictName() {
            return dictName;
        }

        public String getRemark() {
            return remark;
        }

        public String getDictId() {
            return dictId;
        }
    }

    /**
     * Static nested class, so it can be created on its own, for example new ProductSortBean(name,
     * id), without an outer object.
     */
    public static class ProductSortBean {
        /**
         * dictId : 1
         * dictName : 我的提现
         * logo : 我的提现
         */

        private String dictName;
        private String dictId;
        private String logo;
        private String minNum;

        /**
         * Sets only the name and id; logo and minNum stay null until their setters run.
         */
        public ProductSortBean(String dictName, String dictId) {
            this.dictName = dictName;
            this.dictId = dictId;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getDictName() {
            return dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public String getDictId() {
            return dictId;
        }

        public void setDictId(String dictId) {
            this.dictId = dictId;
        }

        public String getMinNum() {
            return minNum;
        }

        public void setMinNum(String minNum) {
            this.minNum = minNum;
        }
    }
}
