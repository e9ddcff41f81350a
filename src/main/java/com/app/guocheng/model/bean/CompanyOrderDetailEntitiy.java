/*
 * One page of repayment records for a company order, parsed by Gson; each record keeps amount,
 * time, status text and nounNum as strings.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：企业订单的还款明细（分页）
 */
public class CompanyOrderDetailEntitiy {
    private int currentPage;
    private int totalPages;
    private List<CompanyOrderDetail> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<CompanyOrderDetail> getList() {
        return list;
    }

    /**
     * Static so Gson can build it alone; statStr arrives as text, so nothing here maps status
     * codes to labels.
     */
    public static class CompanyOrderDetail {
        private String amount;
        private String crtTm;
        private String statStr;
        private String nounNum;

        public String getAmount() {
            return amount;
        }

        public String getCrtTm() {
            return crtTm;
        }

        public String getStatStr() {
            return statStr;
        }

        public String getNounNum() {
            return nounNum;
        }
    }
}
