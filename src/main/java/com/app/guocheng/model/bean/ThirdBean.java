/*
 * Carries a wide, flat set of String values in one Serializable object. Every field has a getter,
 * but only aliasId, token, id and obj have setters. Nothing in the class assigns the other fields,
 * so they stay null unless reflection or Java deserialization fills them. No getter substitutes a
 * default or parses its value, so null or empty text reaches the caller unchanged, and any
 * amounts, dates or flags stay text to be converted elsewhere.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's fields and non-private
 * methods. Adding or removing either changes it, and instances serialized before the change then
 * fail to deserialize. No field is transient, so every value, token included, is written into the
 * serialized form.
 */
public class ThirdBean implements Serializable {
    private String flag;
    private String bPerfectFlag;

    private String cusRegion;
    private String throwId;
    private String timeStamp;
    private String robFlag;
    private String link;
    private String bType;
    private String beginDate;
    private String regionId;
    private String bDesc;
    private String cusTotalNum;
    private String robId;
    private String beginTime;
    private String isUpperShelf;
    private String orderType;
    private String orderId;
    private String payAmount;
    private String crtTime;
    private String msg;
    /**
     * json and obj are held as plain Strings, and nothing here parses them, so any structure
     * inside stays opaque text for the caller to decode.
     */
    private String json;
    private String browser;
    private String wxCode;
    private String logo;
    private String shareurl;
    private String title;
    private String content;
    private String bgurl;
    private String sysPic;
    private String jumpLink;
    private String userAgree;
    private String aboutUs;
    private String helpCentor;
    private String url;
    private String token;
    private String id;
    private String aliasId;
    private String publicNum;
    private String wxNum;
    private String servicePhone;
    private String marketPhone;
    private String busiPhone;
    private String obj;

    public String getFlag() {
        return flag;
    }

    /**
     * The lowercase b after get matters under JavaBeans naming: getbPerfectFlag maps to property
     * bPerfectFlag, while getBPerfectFlag would map to BPerfectFlag. Renaming it changes the key
     * seen by anything that matches properties by name, and getbType and getbDesc follow the same
     * pattern.
     */
    public String getbPerfectFlag() {
        return bPerfectFlag;

    }

    public String getCusRegion() {
        return cusRegion;
    }

    public String getThrowId() {
        return throwId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getRobFlag() {
        return robFlag;
    }

    public String getbType() {
        return bType;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getbDesc() {
        return bDesc;
    }

    public String getCusTotalNum() {
        return cusTotalNum;
    }

    public String getRobId() {
        return robId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getIsUpperShelf() {
        return isUpperShelf;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getMsg() {
        return msg;
    }

    public String getJson() {
        return json;
    }

    public String getBrowser() {
        return browser;
    }

    public String getWxCode() {
        return wxCode;
    }

    public String getLogo() {
        return logo;
    }

    public String getShareurl() {
        return shareurl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getBgurl() {
        return bgurl;
    }

    public String getSysPic() {
        return sysPic;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public String getUserAgree() {
        return userAgree;
    }

    public String getAboutUs() {
        return aboutUs;
    }

    public String getHelpCentor() {
        return helpCentor;
    }

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }

    public String getPublicNum() {
        return publicNum;
    }

    public String getWxNum() {
        return wxNum;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getBusiPhone() {
        return busiPhone;
    }

    public String getMarketPhone() {
        return marketPhone;
    }

    public String getAliasId() {
        return aliasId;
    }

    public void setAliasId(String aliasId) {
        this.aliasId = aliasId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public void setId(String id) {
        this.id = id;
    }
}
