/*
 * Paged list of earlier queries parsed by Gson; each entry carries a name, phone, ID number,
 * creation date and a report link as plain strings.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：大数据查询记录（分页）
 */
public class BigDataListEntity {
    private int currentPage;
    private int totalPages;
    private List<BigDataListBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<BigDataListBean> getList() {
        return list;
    }

    /**
     * One past query; link opens its report.
     */
    public static class BigDataListBean {
        private String resultId;
        private String realName;
        private String phoneNum;
        private String idCard;
        /**
         * creatDate is spelled like the JSON key; correcting the spelling would leave it null
         * after parsing.
         */
        private String creatDate;
        private String link;

        public String getResultId() {
            return resultId;
        }

        public String getRealName() {
            return realName;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getCreatDate() {
            return creatDate;
        }

        /**
         * May be null when the key is absent; callers that open it should check first.
         */
        public String getLink() {
            return link;
        }
    }
}
