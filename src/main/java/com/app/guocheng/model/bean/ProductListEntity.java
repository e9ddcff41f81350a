/*
 * Models one page of products, loans and credit cards alike, as paging numbers plus a list of
 * ProdectListBean rows. All values are read through getters only, and getList is null if the list
 * was never set.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：产品列表（贷款、信用卡，分页）
 */
public class ProductListEntity {
    private int currentPage;
    private int totalPages;
    private List<ProdectListBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<ProdectListBean> getList() {
        return list;
    }

    /**
     * One product card. Every field is held as a String, including the amount range, minRate,
     * passRate and applyNum, so a caller that sorts or compares must parse first and handle values
     * that do not parse.
     */
    public static class ProdectListBean {
        private String productId;
        private String productName;
        private String productIntroduction;
        /**
         * logo, h5url and shareUrl are kept as plain strings, and nothing here checks that they
         * are well-formed.
         */
        private String logo;
        private String h5url;
        private String shareUrl;
        /**
         * bigType, userType and userFlag are codes kept as the strings received. This class gives
         * them no meaning.
         */
        private String bigType;
        private String userType;
        private String userFlag;
        private String applyNum;
        private String passRate;
        private String labels;
        private String minAmount;
        private String maxAmount;
        private String minRate;
        private String rateCaculateName;
        private String term;
        private String settlementTypeName;
        private String channelRatio;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductIntroduction() {
            return productIntroduction;
        }

        public String getLogo() {
            return logo;
        }

        public String getH5url() {
            return h5url;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getBigType() {
            return bigType;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserFlag() {
            return userFlag;
        }

        public String getApplyNum() {
            return applyNum;
        }

        public String getPassRate() {
            return passRate;
        }

        public String getLabels() {
            return labels;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getMaxAmount() {
            return maxAmount;
        }

        public String getMinRate() {
            return minRate;
        }

        public String getRateCaculateName() {
            return rateCaculateName;
        }

        public String getTerm() {
            return term;
        }

        public String getSettlementTypeName() {
            return settlementTypeName;
        }

        public String getChannelRatio() {
            return channelRatio;
        }
    }
}
