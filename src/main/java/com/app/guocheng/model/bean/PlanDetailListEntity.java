/*
 * Wraps a list of plan detail rows; the list has a setter, and each PlanDetailBean row holds an
 * issue number, plan time, amount, type text and status text as strings.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class PlanDetailListEntity {

    /**
     * list : [{"issueNum":"N票量","planTime":"1","amount":"1","typeIdStr":"元手续费:","statStr":"激活  200.00"},{"issueNum":"N票量","planTime":"1","amount":"1","typeIdStr":"元手续费:","statStr":"激活  200.00"}]
     */


    private List<PlanDetailBean> list;

    public List<PlanDetailBean> getList() {
        return list;
    }

    public void setList(List<PlanDetailBean> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so each row is bound to an enclosing PlanDetailListEntity instance.
     */
    public class PlanDetailBean {
        /**
         * issueNum : N票量
         * planTime : 1
         * amount : 1
         * typeIdStr : 元手续费:
         * statStr : 激活  200.00
         */

        private String issueNum;
        private String planTime;
        /**
         * Held as text rather than a number; a value such as the sample "1" must be parsed before
         * any arithmetic.
         */
        private String amount;
        private String typeIdStr;
        private String statStr;


        public String getAmount() {
            return amount;
        }

        public String getStatStr() {
            return statStr;
        }

        public String getPlanTime() {
            return planTime;
        }

        public String getIssueNum() {
            return issueNum;
        }

        public String getTypeIdStr() {
            return typeIdStr;
        }

    }
}
