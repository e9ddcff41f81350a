/*
 * Holds a list of banks, each with an id, a name and two image values.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：银行信息实体
 */
public class BankListEntity {
    /**
     * bankId : 09
     * bankName : 民生银行
     * backUrl : bank_bg
     * logoUrl : logo
     */

    private List<BankBean> list;

    public List<BankBean> getList() {
        return list;
    }


    /**
     * The sample bankId "09" keeps its leading zero, which the String type preserves and an int
     * would drop. The sample backUrl and logoUrl are short names, not full URLs.
     */
    public class BankBean {
        private String bankId;
        private String bankName;
        private String backUrl;
        private String logoUrl;

        public String getBankId() {
            return bankId;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public String getBankName() {
            return bankName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }
    }
}
