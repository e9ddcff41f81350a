/*
 * Gathers a user's profile in one Serializable object: identity and contact details, binding and
 * status flags, level and invitation data, three team-tier counts, money amounts and expiry dates.
 * Every field is a String with a plain getter and setter, and getUserLevel is the only accessor
 * that alters a value. No parsing, validation or cross-field rule is applied, so dates, amounts,
 * counts and flags pass through as the text they were given.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the fields and non-private
 * methods. Adding or removing either changes it, and instances serialized before the change fail
 * to deserialize. No field is transient, so idCard, phoneNum and the rest all go into the
 * serialized form.
 */
public class UserInfoBean implements Serializable {

    private String address;         //联系地址
    private String nation;          //民族
    private String email;           //邮箱
    private String province;        //省份编码
    private String sex;             //性别
    /**
     * profession alone is protected rather than private, so subclasses and any class in this
     * package can read or write it directly, bypassing setProfession.
     */
    protected String profession;    //职业
    private String pcc;
    /**
     * wxFlag, qqFlag, realAuthFlag, mailFlag and payPwdFlag are Strings with no boolean
     * conversion; this class does not define which values mean set or unset.
     */
    private String wxFlag;          //微信是否绑定
    private String qqFlag;          //qq是否绑定

    private String realName;
    private String idCard;
    private String nickName;
    private String realAuthFlag;    //实名标签
    private String phoneNum;
    private String team;           //团队名称
    private String headPic;         //头像图片
    private String userLevel;      //用户等级
    private String inviteMsisdn;   //荐人号码
    private String userDesc;       //用户级别别名号码

    private String secondTeamNum;  //二级团队人数
    /**
     * The three tier counts are independent Strings with no derived total. The field and its
     * accessors keep the spelling firstTemNum, and renaming one changes the key seen by anything
     * that matches by field or property name.
     */
    private String firstTemNum;    //一级团队人数
    private String thirdTeamNum;    //三级级团队人数

    private String mailFlag;        //媒介过期标签
    /**
     * expirationDate and superExpirDate are kept as text with no fixed format here, so callers
     * must parse them before comparing dates.
     */
    private String expirationDate;  //媒介过期时间
    private String levelName;       //媒介等级名称


    /**
     * withdrawAmount and accountBlance share names with fields of UserAccountBean, but the classes
     * are unrelated, so setting one does not update the other.
     */
    private String withdrawAmount;  //累计提现金额
    private String accountBlance;   //账号余额

    private String inviteName;
    private String invitePhone;

    private String userType;        //用户类型

    private String payPwdFlag;          //是否设置交易密码
    private String superExpirDate;      //到期时间
    private String creditScore;         //信用分


    public String getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public void setInvitePhone(String invitePhone) {
        this.invitePhone = invitePhone;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getInviteName() {
        return inviteName;
    }

    public String getInvitePhone() {
        return invitePhone;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public String getSuperExpirDate() {
        return superExpirDate;
    }

    public void setSuperExpirDate(String superExpirDate) {
        this.superExpirDate = superExpirDate;
    }

    public void setMailFlag(String mailFlag) {
        this.mailFlag = mailFlag;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getMailFlag() {
        return mailFlag;
    }

    public void setSecondTeamNum(String secondTeamNum) {
        this.secondTeamNum = secondTeamNum;
    }

    public void setFirstTemNum(String firstTemNum) {
        this.firstTemNum = firstTemNum;
    }

    public void setThirdTeamNum(String thirdTeamNum) {
        this.thirdTeamNum = thirdTeamNum;
    }

    public String getSecondTeamNum() {
        return secondTeamNum;
    }

    public String getFirstTemNum() {
        return firstTemNum;
    }

    public String getThirdTeamNum() {
        return thirdTeamNum;
    }

    public String getPcc() {
        return pcc;
    }

    public void setPcc(String pcc) {
        this.pcc = pcc;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getWxFlag() {
        return wxFlag;
    }

    public void setWxFlag(String wxFlag) {
        this.wxFlag = wxFlag;
    }

    public String getQqFlag() {
        return qqFlag;
    }

    public void setQqFlag(String qqFlag) {
        this.qqFlag = qqFlag;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRealAuthFlag(String realAuthFlag) {
        this.realAuthFlag = realAuthFlag;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setInviteMsisdn(String inviteMsisdn) {
        this.inviteMsisdn = inviteMsisdn;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public void setAccountBlance(String accountBlance) {
        this.accountBlance = accountBlance;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getPayPwdFlag() {
        return payPwdFlag;
    }

    public void setPayPwdFlag(String payPwdFlag) {
        this.payPwdFlag = payPwdFlag;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealAuthFlag() {
        return realAuthFlag;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getTeam() {
        return team;
    }

    public String getHeadPic() {
        return headPic;
    }

    /**
     * Returns "" instead of null when userLevel is unset, so callers can use equals or length on
     * it without a null check. A fresh instance gives "", and so does one after
     * setUserLevel(null). Every other getter returns its field as is, null included.
     */
    public String getUserLevel() {
        return userLevel == null ? "" : userLevel;
    }

    public String getInviteMsisdn() {
        return inviteMsisdn;
    }

    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    public String getAccountBlance() {
        return accountBlance;
    }
}
