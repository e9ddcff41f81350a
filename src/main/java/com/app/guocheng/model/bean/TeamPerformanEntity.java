/*
 * Wraps a read-only list of per-product performance rows; each row holds counts, an amount, a
 * product id and a product name as strings.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class TeamPerformanEntity {

    private List<TeamPerforBean> list;

    public List<TeamPerforBean> getList() {
        return list;
    }

    /**
     * Inner class, so each row is tied to an enclosing TeamPerformanEntity.
     */
    public class TeamPerforBean {
        /**
         * totalNum  数量
         * loanNum 每天服务费
         * totalAmount 总金额
         * productId 产品id
         * productName 产品名称
         */

        private String totalNum;
        /**
         * Held as text like the other numbers in this row, so parse it before arithmetic.
         */
        private String loanNum;
        private String productId;
        private String productName;
        private String totalAmount;

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getLoanNum() {
            return loanNum;
        }

        public String getProductId() {
            return productId;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getProductName() {
            return productName;
        }
    }
}
