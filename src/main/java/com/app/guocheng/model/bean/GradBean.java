/*
 * Carries one order record as string fields: identity and timing values, customer details and
 * pricing fields, plus a name, order ID and order count passed to the sole constructor. Everything
 * other than those three starts null and is filled through setters, which can be called in any
 * order since none reads another field. Because there is no no-argument constructor, any code
 * creating an instance must supply the three constructor values.
 */
package com.app.guocheng.model.bean;

public class GradBean {
    
    private String crtTime;
    /**
     * Stored as a raw String; nothing in this class parses or validates it.
     */
    private String extraJson;
    private String busiId;
    private String typeId;
    private String isEncry;
    private String throwId;//委托单编号
    private String cusName;//姓名
    private String cusGender;//性别
    private String loanPurpose;//贷款用途
    private String cusAge;//年龄
    private String cusRegion;//地址
    /**
     * Kept as text, as is prizes, so any arithmetic on these amounts needs parsing first, and
     * parsing fails on null.
     */
    private String applyAmount;//请求金额
    private String bFlag;//是否加价
    private String cusPhone;//电话
    /**
     * Held as a String rather than a boolean, so checks on it compare text and must allow for
     * null.
     */
    private String isLike;
    private String cusDesc;//描述
    private String prizes;//加价金额
    private String name;
    
    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }
    
    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }
    
    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }
    
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
    
    public void setIsEncry(String isEncry) {
        this.isEncry = isEncry;
    }
    
    public String getIsEncry() {
        return isEncry;
    }
    
    public String getTypeId() {
        return typeId;
    }
    
    public String getBusiId() {
        return busiId;
    }
    
    public String getExtraJson() {
        return extraJson;
    }
    
    public String getCrtTime() {
        return crtTime;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    
    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }
    
    /**
     * Declared after the setters that assign them; Java resolves fields regardless of where they
     * are declared, so moving these lines changes nothing.
     */
    private String orderId;
    private String orderCount;
    public void setThrowId(String throwId) {
        this.throwId = throwId;
    }
    public void setCusName(String cusName) {
        this.cusName = cusName;
    }
    public void setCusGender(String cusGender) {
        this.cusGender = cusGender;
    }
    public void setLoanPurpose(String loanPurpose) {
        this.loanPurpose = loanPurpose;
    }
    public void setCusAge(String cusAge) {
        this.cusAge = cusAge;
    }
    public void setCusRegion(String cusRegion) {
        this.cusRegion = cusRegion;
    }
    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }
    /**
     * The setter and getter keep the lowercase b of the field name, so callers use setbFlag and
     * getbFlag rather than setBFlag or getBFlag.
     */
    public void setbFlag(String bFlag) {
        this.bFlag = bFlag;
    }
    
    public void setCusPhone(String cusPhone) {
        this.cusPhone = cusPhone;
    }
    
    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }
    
    public void setCusDesc(String cusDesc) {
        this.cusDesc = cusDesc;
    }
    
    public String getCusDesc() {
        return cusDesc;
    }
    
    public String getIsLike() {
        return isLike;
    }
    
    public String getCusPhone() {
        return cusPhone;
    }
    
    public String getThrowId() {
        return throwId;
    }
    
    public String getCusName() {
        return cusName;
    }
    
    public String getCusGender() {
        return cusGender;
    }
    
    public String getLoanPurpose() {
        return loanPurpose;
    }
    
    public String getCusAge() {
        return cusAge;
    }
    
    public String getCusRegion() {
        return cusRegion;
    }
    
    public String getApplyAmount() {
        return applyAmount;
    }
    
    public String getbFlag() {
        return bFlag;
    }
    
    
    public String getPrizes() {
        return prizes;
    }
    
    public void setPrizes(String prizes) {
        this.prizes = prizes;
    }
    
    public String getName() {
        return name;
    }
    
    public String getOrderId() {
        return orderId;
    }
    
    public String getOrderCount() {
        return orderCount;
    }
    
    /**
     * Assigns only name, orderId and orderCount; as the only declared constructor it also
     * suppresses Java's implicit no-argument constructor.
     */
    public GradBean(String name, String orderId, String orderCount) {
        this.name = name;
        this.orderId = orderId;
        this.orderCount = orderCount;
        
    }
}
