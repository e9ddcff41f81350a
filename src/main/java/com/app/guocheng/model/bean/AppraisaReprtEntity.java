/*
 * Read-only holder for one appraisal report order: order ids and status, prices, area, address,
 * contact, region, division, house and case ids. Every field is a String with only a getter, so
 * prices, area and amounts arrive as text and must be parsed by the caller. resJson is kept as raw
 * text. HouseBean declares a separate shape whose field names start with capitals.
 */
package com.app.guocheng.model.bean;

/**
 * 描    述：评估报告实体
 */
public class AppraisaReprtEntity {

    private String totalPrice;
    private String regionId;
    /**
     * Plain text; any structured content inside it has to be parsed separately by the caller.
     */
    private String resJson;
    private String link;
    private String divisionId;
    private String name;
    private String orderId;
    private String crtTime;
    private String orderType;
    private String orderStatus;
    private String orderStatusName;
    /**
     * orderNo and orderId are separate fields with separate getters; this class does not derive
     * one from the other.
     */
    private String orderNo;
    private String buildArea;
    private String houseId;
    private String imgUrl;
    private String address;
    private String payType;
    private String payAmount;
    private String phoenNum;
    /**
     * unitPrice, totalPrice and payAmount are stored independently; no total is computed here from
     * unit price and area.
     */
    private String unitPrice;
    private String caseId;
    private String userName;

    public String getLink() {
        return link;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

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

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPhoenNum() {
        return phoenNum;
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

    /**
     * Field names start with capitals (Address, CaseId, EndDate, …), so a parser that matches by
     * field name needs keys spelled exactly that way; the getters use the usual lower-camel names.
     * Non-static inner class, so each instance needs an enclosing AppraisaReprtEntity.
     */
    public class HouseBean {
        private String Address;
        private String TotalCellNumber;
        private String EndDate;
        private String QueryCount;
        private String CaseId;
        private String DivisionId;

        public String getCaseId() {
            return CaseId;
        }

        public String getDivisionId() {
            return DivisionId;
        }

        public String getAddress() {
            return Address;
        }

        public String getTotalCellNumber() {
            return TotalCellNumber;
        }

        public String getQueryCount() {
            return QueryCount;
        }

        public String getEndDate() {
            return EndDate;
        }
    }
}
