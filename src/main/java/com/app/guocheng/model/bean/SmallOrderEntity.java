/*
 * Holds one order's details as strings: identifiers, prices, area, address, payment type and
 * amount, status and region references. It has getters only, so every field is null until filled
 * from outside this code.
 */
package com.app.guocheng.model.bean;

public class SmallOrderEntity {

    private String unitPrice;
    private String orderType;
    private String orderNo;
    private String address;
    private String housrId;
    private String orderId;
    /**
     * Prices, area and payAmount are strings, so callers must parse them before computing, for
     * example before comparing totalPrice with payAmount.
     */
    private String totalPrice;
    private String orderStatus;
    private String buildArea;
    private String payType;
    private String regionId;
    private String payAmount;
    private String caseId;
    private String name;
    private String divisionId;
    /**
     * Kept as raw text; this class does not parse any JSON it contains.
     */
    private String resJson;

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

    public String getHousrId() {
        return housrId;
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

    public String getBuildArea() {
        return buildArea;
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
