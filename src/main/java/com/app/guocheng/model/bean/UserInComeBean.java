/*
 * Holds a user's monthly and cumulative counts per category, a team total, a reward amount and a
 * share link, all as unparsed Strings behind getters. Every field has a setter except shareFlag.
 * The class checks nothing, so it does not keep a month figure at or below its matching total, and
 * callers must parse values before comparison or arithmetic.
 */
package com.app.guocheng.model.bean;

public class UserInComeBean {

    private String houseMonthNum;    //房产本月产生关联
    private String houseTotalNum;    //房产累计产生关联
    private String productMonthNum;   //产品本月产生关联
    private String productTotalNum;   //产品累计产生关联
    private String bigdataMonthNum;  //大数据本月产生关联
    private String bigdataTotalNum;  //大数据累计产生关联
    private String teamNum;          //累计团队人数
    private String maidMoney;        //当月维护奖励
    private String maidTableUrl;     // 获取分享连接

    /**
     * shareFlag has no setter, so code that builds this object by hand cannot set it. Nothing here
     * ties its value to whether maidTableUrl is present.
     */
    private String shareFlag;   //是否有分享连接

    public String getShareFlag() {
        return shareFlag;
    }

    public String getMaidTableUrl() {
        return maidTableUrl;
    }

    public void setMaidTableUrl(String maidTableUrl) {
        this.maidTableUrl = maidTableUrl;
    }

    public String getHouseTotalNum() {
        return houseTotalNum;
    }

    public void setHouseTotalNum(String houseTotalNum) {
        this.houseTotalNum = houseTotalNum;
    }

    public String getProductTotalNum() {
        return productTotalNum;
    }

    public void setProductTotalNum(String productTotalNum) {
        this.productTotalNum = productTotalNum;
    }

    public String getBigdataMonthNum() {
        return bigdataMonthNum;
    }

    public void setBigdataMonthNum(String bigdataMonthNum) {
        this.bigdataMonthNum = bigdataMonthNum;
    }

    public String getMaidMoney() {
        return maidMoney;
    }

    public void setMaidMoney(String maidMoney) {
        this.maidMoney = maidMoney;
    }

    public String getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(String teamNum) {
        this.teamNum = teamNum;
    }

    public String getBigdataTotalNum() {
        return bigdataTotalNum;
    }

    public void setBigdataTotalNum(String bigdataTotalNum) {
        this.bigdataTotalNum = bigdataTotalNum;
    }

    public String getHouseMonthNum() {
        return houseMonthNum;
    }

    public void setHouseMonthNum(String houseMonthNum) {
        this.houseMonthNum = houseMonthNum;
    }

    public String getProductMonthNum() {
        return productMonthNum;
    }

    public void setProductMonthNum(String productMonthNum) {
        this.productMonthNum = productMonthNum;
    }
}
