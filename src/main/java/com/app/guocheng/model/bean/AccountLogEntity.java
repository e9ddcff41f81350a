/*
 * Holds one page of account log entries: paging counters plus a list of AccountLogBean rows, read
 * only through getters, with field names matching the keys in the sample below.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：账户日志实体
 */
public class AccountLogEntity {

    /**
     * list : [{"value":"489","logName":"","logType":"3","createTime":"2017-11-29 17:34:36","busiId":"4b29c52cba6e4e15b22319aaefeb6dff"}]
     * currentPage : -1
     * totalPages : -1
     * pageSize : 1000
     * totalRows : -1
     */
    private int currentPage;
    /**
     * As the sample shows, the counters can be -1 while pageSize is 1000, so they are not always
     * real page numbers or row counts.
     */
    private int totalPages;
    private int pageSize;
    private int totalRows;
    /**
     * Has no initializer, so it stays null until filled.
     */
    private List<AccountLogBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public List<AccountLogBean> getList() {
        return list;
    }

    /**
     * One log row; value and logType are Strings, as the sample writes them quoted, so numeric use
     * needs parsing by the caller. Being a non-static inner class, each instance belongs to an
     * AccountLogEntity.
     */
    public class AccountLogBean {
        /**
         * value : 489
         * logName :
         * logType : 3
         * createTime : 2017-11-29 17:34:36
         * busiId : 4b29c52cba6e4e15b22319aaefeb6dff
         */

        private String logName;
        private String logType;
        private String value;
        private String busiId;
        private String createTime;

        public String getLogType() {
            return logType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBusiId() {
            return busiId;
        }

        public String getValue() {
            return value;
        }


        /**
         * Can be an empty string, as in the sample.
         */
        public String getLogName() {
            return logName;
        }
    }

}
