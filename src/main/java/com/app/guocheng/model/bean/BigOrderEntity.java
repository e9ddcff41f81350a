/*
 * Serializable, read-only order record with house, case, region, pricing, payment, status, contact
 * and identity fields, all Strings with getters only. Implementing Serializable lets a whole order
 * go through Java serialization in one piece.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;

/**
 * 描    述：一键查封、快速查档、四项合一订单数据函数(简单封装)
 */
public class BigOrderEntity implements Serializable {

    /**
     * The field and its getter are spelled housrId and getHousrId, and callers must use that
     * spelling.
     */
    private String housrId;
    private String orderType;
    private String orderNo;
    private String address;
    private String orderId;
    private String realName;
    private String payType;
    private String regionId;
    private String totalPrice;
    private String divisionId;
    private String orderStatus;
    private String name;
    private String phoneNum;
    private String userName;
    private String buildArea;
    /**
     * price, totalPrice, unitPrice, verPrice, oldPrice and payAmount are stored independently;
     * this class computes none of them from the others.
     */
    private String price;
    private String payAmount;
    private String busiId;
    private String unitPrice;
    private String caseId;
    /**
     * No field is transient, so idCard and realName are written out along with everything else
     * when the object is serialized.
     */
    private String idCard;
    private String resJson;
    private String verPrice;
    private String oldPrice;

    public String getOldPrice() {
        return oldPrice;
    }

    public String getVerPrice() {
        return verPrice;
    }

    public String getUserName() {
        return userName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getAddress() {
        return address;
    }

    public String getHousrId() {
        return housrId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getBuildArea() {
        return buildArea;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public String getResJson() {
        return resJson;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getRealName() {
        return realName;
    }


    public String getOrderNo() {
        return orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getBusiId() {
        return busiId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
