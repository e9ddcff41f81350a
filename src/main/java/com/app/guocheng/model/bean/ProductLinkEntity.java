/*
 * Carries one page of product links: paging counters plus a list of ProductLinkBean items. Each
 * item describes a product with its images, H5 page, share targets, application count, pass rate
 * and commission. Fields have only getters, so every value comes from outside this code and
 * otherwise stays null or 0.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class ProductLinkEntity {

    private int currentPage;
    private int totalPages;
    private int totalRows;
    /**
     * Null, not empty, when no list was supplied, so callers that iterate it need a null check.
     */
    private List<ProductLinkBean> list;

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<ProductLinkBean> getList() {
        return list;
    }

    /**
     * Inner class, so each item belongs to an enclosing ProductLinkEntity instance.
     */
    public class ProductLinkBean {

        private String bgUrl;
        private String bigType;
        private String h5url;
        private String logo;
        private String productName;
        /**
         * Counts and rates such as applyNum, passRate and highestReturnCommission are held as
         * text, so callers must parse them before comparing or summing.
         */
        private String applyNum;
        private String passRate;
        private String productId;
        private String settlementType;
        private String shareUri;
        private String posterShareUri;
        private String highestReturnCommission;

        public String getApplyNum() {
            return applyNum;
        }

        public String getPosterShareUri() {
            return posterShareUri;
        }

        public String getSettlementType() {
            return settlementType;
        }

        public String getProductId() {
            return productId;
        }

        public String getShareUri() {
            return shareUri;
        }

        public String getPassRate() {
            return passRate;
        }

        public String getHighestReturnCommission() {
            return highestReturnCommission;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public String getH5url() {
            return h5url;
        }

        public String getBigType() {
            return bigType;
        }

        public String getLogo() {
            return logo;
        }

        public String getProductName() {
            return productName;
        }
    }
}
