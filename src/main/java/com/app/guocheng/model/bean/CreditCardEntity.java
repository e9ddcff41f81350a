/*
 * Bank categories from the server plus cells built in code; both kinds share CreditCardBean.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描    述：信用卡银行分类
 */
public class CreditCardEntity {
    private List<CreditCardBean> list;

    public List<CreditCardBean> getList() {
        return list;
    }

    /**
     * One bank. minNum is the dictId sent to the product list. Serializable: the whole list goes
     * to the "more" screen. The (name, drawable) constructor builds the local "查看更多" cell.
     */
    public static class CreditCardBean implements Serializable {
        private String dictName;
        private String minNum;
        private String logo;
        private int logoRes;

        /**
         * Only dictName and logoRes are set, so a cell built here has null minNum and logo; banks
         * built by Gson skip this constructor and keep logoRes at 0 unless the JSON has that key.
         */
        public CreditCardBean(String dictName, int logoRes) {
            this.dictName = dictName;
            this.logoRes = logoRes;
        }

        public String getDictName() {
            return dictName;
        }

        public String getMinNum() {
            return minNum;
        }

        public String getLogo() {
            return logo;
        }
    }
}
