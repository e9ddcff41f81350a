/*
 * Holds the outcome of an offline loan request: a message object with code, msg, title and content
 * plus link data, and a list of other products to promote. OfflineBean entries are read-only
 * product records with amounts, rates, term, labels, logo, share link, settlement and user data,
 * all stored as Strings. The message object differs in having setters for h5url, browser and
 * isJump, so those three can be changed after loading while the rest stay fixed.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @功能:线下贷款成功Entity
 */

public class OfflineLoadSuccessEntity   implements Serializable {

    private Obj msgObj;
    /**
     * Exposed through getTuijianlist rather than a getter named after the field, so code looking
     * for getTuiList finds none.
     */
    private List<OfflineBean> tuiList;

    public Obj getMsgObj() {
        return msgObj;
    }

    //其他推广
    public List<OfflineBean> getTuijianlist() {
        return tuiList;
    }

    /**
     * A Serializable inner class: serializing one OfflineBean also writes its enclosing
     * OfflineLoadSuccessEntity, which is itself Serializable, so the outer reference does not
     * break the write.
     */
    public class OfflineBean implements  Serializable{

        private String minAmount;
        private String productId;
        private String passRate;
        private String applyNum;
        private String productName;
        private String labels;

        public String getRateCaculateName() {
            return rateCaculateName;
        }

        private String rateCaculateName;

        public String getShareUrl() {
            return shareUrl;
        }

        private String shareUrl;

        public String getChannelRatio() {
            return channelRatio;
        }

        /**
         * channelRatio and userFlag are Strings, so any ratio or flag test has to compare text or
         * parse first.
         */
        private  String channelRatio;
        private  String userFlag;

        public String getUserFlag() {
            return userFlag;
        }

        public String getUserType() {
            return userType;
        }

        public String getSettlementTypeName() {
            return settlementTypeName;
        }

        private String userType;
        private String settlementTypeName;

        public String getLabels() {
            return labels;
        }


        public String getLogo() {
            return logo;
        }

        private String logo;

        private String bigType;


        private String isMaid;

        public String getProductId() {
            return productId;
        }

        public String getCommon1() {
            return common1;
        }

        private String common1;  //返点权限

        public String getSettlementType() {
            return settlementType;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getPassRate() {
            return passRate;
        }

        public String getApplyNum() {
            return applyNum;
        }

        public String getProductName() {
            return productName;
        }




        public String getProductIntroduction() {
            return productIntroduction;
        }

        private String settlementType;
        private String productIntroduction;



        public String getBigType() {
            return bigType;
        }

        public String getTerm() {
            return term;
        }

        private String term;


        public String getMinRate() {
            return minRate;
        }

        private String minRate;

        public String getMaxAmount() {
            return maxAmount;
        }

        private String maxAmount;

        public String getIsMaid() {
            return isMaid;
        }



        public String getRateCaculate() {
            return rateCaculate;
        }

        private String rateCaculate;
    }

    /**
     * Also a Serializable inner class, so it carries its enclosing entity when serialized. msgObj
     * may be null, in which case getMsgObj() returns null, so check it before reading code or msg.
     */
    public class Obj implements  Serializable{

        public String getIsJump() {
            return isJump;
        }

        /**
         * One of the few setters here, so isJump can be overwritten after the object is filled.
         */
        public void setIsJump(String isJump) {
            this.isJump = isJump;
        }


        /**
         * code is a String, so comparing result codes needs equals rather than ==.
         */
        private String msg;
        private String code;

        public void setBrowser(String browser) {
            this.browser = browser;
        }


        private String h5url;
        /**
         * 本地浏览器打开
         */
        public String getBrowser() {
            return browser;
        }

        private String browser; //本地浏览器打开

        public void setH5url(String h5url) {
            this.h5url = h5url;
        }

        /**
         * h5页面
         */
        public String getH5url() {
            return h5url;
        }

        private String isJump;


        private String title;
        private String content;

        public String getMsg() {
            return msg;
        }

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
