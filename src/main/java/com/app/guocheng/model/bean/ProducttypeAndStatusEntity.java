/*
 * Carries two lists of id/name pairs, pType and pOrder, both using ProductTypeBean with tId and
 * tName strings that are read through getters.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class ProducttypeAndStatusEntity {

    /**
     * pType : [{"tId":"","tName":""},{"tId":"4","tName":"房产"},{"tId":"3","tName":"消费"},{"tId":"2","tName":"信用卡"},{"tId":"1","tName":"贷款"}]
     * pOrder : [{"tId":"5","tName":"材料准备中"},{"tId":"5","tName":"材料待确认"},{"tId":"5","tName":"待提交"},{"tId":"4","tName":"资料收集中"}]
     */



    private List<ProductTypeBean> pType;
    /**
     * In the documented sample several entries share tId "5", so tId cannot serve as a unique key
     * within this list.
     */
    private List<ProductTypeBean> pOrder;

    public List<ProductTypeBean> getpOrder() {
        return pOrder;
    }

    public List<ProductTypeBean> getpType() {
        return pType;
    }

    /**
     * Inner class; the getters gettId and gettName follow the field names letter for letter.
     */
    public class ProductTypeBean {
        /**
         * tId : 5
         * tName : 材料准备中
         */

        private String tId;
        private String tName;

        public String gettName() {
            return tName;
        }

        public String gettId() {
            return tId;
        }
    }
}
