/*
 * Models one page of withdrawal records as paging numbers plus WithDrawBean rows, read through
 * getters, with getList null if the list was never set.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：提现记录（分页）
 */
public class WithDrawEntity {
    private int currentPage;
    private int totalPages;
    private List<WithDrawBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<WithDrawBean> getList() {
        return list;
    }

    /**
     * One record. amount and applyTime are strings, so they need parsing before arithmetic or
     * sorting, and statusName is kept as received.
     */
    public static class WithDrawBean {
        private String accountType;
        private String amount;
        private String applyTime;
        private String statusName;

        public String getAccountType() {
            return accountType;
        }

        public String getAmount() {
            return amount;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
