/*
 * Holds one page of history: four int paging counters plus a list of HousHistoryBean rows, all
 * exposed through getters only. The counters are primitives, so if never assigned they read as 0,
 * while the list reads as null. Each row is a flat set of String fields with no logic linking
 * them.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class HouseHistoryEntity {
    /**
     * On an object whose counters were never filled, currentPage and totalPages are both 0, so a
     * comparison such as currentPage < totalPages evaluates to false.
     */
    private int currentPage;
    private int totalPages;
    private int pageSize;
    private int totalRows;
    private List<HousHistoryBean> list;
    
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
    
    public List<HousHistoryBean> getList() {
        return list;
    }
    
    /**
     * Non-static inner class; each row needs an enclosing HouseHistoryEntity.
     */
    public class HousHistoryBean{
        private String buildArea;
        private String orderId;
        private String name;
        /**
         * payAmount, totalPrice and unitPrice are Strings; Double.parseDouble throws
         * NullPointerException on null and NumberFormatException on non-numeric text, so callers
         * converting them must handle both.
         */
        private String payAmount;
        private String payType;
        private String phoneNum;
        private String orderNo;
        private String regionId;
        private String orderStatus;
        private String orderType;
        private String userName;
        private String totalPrice;
        private String unitPrice;
        private String crtTime;
        private String busiId;
        private String address;
        private String caseId;
        /**
         * A separate field from orderStatus; nothing here derives one from the other, so the two
         * can disagree if only one is set.
         */
        private String orderStatusName;
        private String divisionId;
        private String resJson;

        public String getCrtTime() {
            return crtTime;
        }

        public String getUnitPrice() {
            return unitPrice;
        }
  
        public String getOrderType() {
            return orderType;
        }
        
        public String getOrderNo() {
            return orderNo;
        }
        
        public String getAddress() {
            return address;
        }
        
        public String getOrderId() {
            return orderId;
        }
        
        public String getBusiId() {
            return busiId;
        }
        
        public String getTotalPrice() {
            return totalPrice;
        }
        
        public String getOrderStatus() {
            return orderStatus;
        }
        
        public String getPhoneNum() {
            return phoneNum;
        }
        
        public String getUserName() {
            return userName;
        }
        
        public String getBuildArea() {
            return buildArea;
        }
        
        public String getOrderStatusName() {
            return orderStatusName;
        }
        
        public String getPayType() {
            return payType;
        }
        
        public String getPayAmount() {
            return payAmount;
        }
        
        public String getRegionId() {
            return regionId;
        }
        
        public String getCaseId() {
            return caseId;
        }
        
        public String getName() {
            return name;
        }
        
        public String getDivisionId() {
            return divisionId;
        }
        
        public String getResJson() {
            return resJson;
        }
    }
}
