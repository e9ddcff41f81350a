/*
 * Holds a list of product records whose values, such as amounts, rates, term, logo and an h5url
 * link, are all read-only Strings. Nothing here assigns the fields, so they stay null unless
 * something fills them reflectively, for instance a JSON mapper. Both classes implement
 * Serializable, so the whole structure can be passed anywhere a Serializable is required.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;
import java.util.List;

public class LoadEvaliationEntity implements Serializable {

    private List<LoadEvaliationBean> list;

    public List<LoadEvaliationBean> getList() {
        return list;
    }

    /**
     * Because this is a non-static inner class, each bean keeps a reference to its enclosing
     * LoadEvaliationEntity, so serializing one bean also writes that outer object and its whole
     * list.
     */
    public class LoadEvaliationBean implements Serializable {

        private String settlementType;
        /**
         * Amounts, rates and counts are kept as Strings, so any arithmetic needs parsing first and
         * must allow for null when a value is absent.
         */
        private String minAmount;
        private String productId;
        private String passRate;
        private String applyNum;
        private String productName;
        private String labels;
        private String h5url;
        private String logo;
        private String bigType;
        private String term;
        private String minRate;
        private String maxAmount;
        private String isMaid;

        public String getSettlementType() {
            return settlementType;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getProductId() {
            return productId;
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

        public String getLabels() {
            return labels;
        }

        public String getH5url() {
            return h5url;
        }

        public String getLogo() {
            return logo;
        }

        public String getBigType() {
            return bigType;
        }

        public String getTerm() {
            return term;
        }

        public String getMinRate() {
            return minRate;
        }

        public String getMaxAmount() {
            return maxAmount;
        }

        public String getIsMaid() {
            return isMaid;
        }

        public String getCreateDate() {
            return createDate;
        }

        private String createDate;

    }
}
