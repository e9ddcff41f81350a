/*
 * Models one page of agreed-repayment orders: the outer object carries the paging numbers and the
 * rows, one OrderListBean each. Both classes have only getters, so their values are fixed once the
 * object is filled. getList returns null if the list field was never set.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：约定还款订单列表（分页）
 */
public class OrderListEntity {
    private int currentPage;
    private int totalPages;
    private List<OrderListBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<OrderListBean> getList() {
        return list;
    }

    /**
     * One order row. The amount, creation time, stat and isMaid are all kept as strings, so a
     * caller must parse them before comparing or summing.
     */
    public static class OrderListBean {
        private String id;
        private String cardHolderName;
        private String phoneNO;
        private String amount;
        private String crtTm;
        private String stat;
        private String isMaid;
        private String remark;
        private String externalRefNumber;

        public String getId() {
            return id;
        }

        public String getCardHolderName() {
            return cardHolderName;
        }

        public String getPhoneNO() {
            return phoneNO;
        }

        public String getAmount() {
            return amount;
        }

        public String getCrtTm() {
            return crtTm;
        }

        public String getStat() {
            return stat;
        }

        public String getIsMaid() {
            return isMaid;
        }

        public String getRemark() {
            return remark;
        }

        public String getExternalRefNumber() {
            return externalRefNumber;
        }
    }
}
