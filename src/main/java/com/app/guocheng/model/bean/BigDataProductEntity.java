/*
 * List of query products parsed by Gson, each with price and total as text, descriptive links and
 * a nested list of detail logos.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：大数据查询产品
 */
public class BigDataProductEntity {
    private List<BigDataProductBean> list;

    public List<BigDataProductBean> getList() {
        return list;
    }

    /**
     * Field names double as JSON keys, so the spelling of introducation must stay as it is for the
     * text to be filled.
     */
    public static class BigDataProductBean {
        private String bigdataId;
        private String name;
        /**
         * Kept as String as sent; any arithmetic needs parsing and a check for null or non-numeric
         * text.
         */
        private String price;
        private String total;
        private String icon;
        private String introducation;
        private String instructLink;
        private String exampleLink;
        private String shareLink;
        private String sharePic;
        /**
         * Elements are the static nested class, which Gson can instantiate without an outer
         * instance.
         */
        private List<bigDataProductDetailBean> productDetailList;

        public String getBigdataId() {
            return bigdataId;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getTotal() {
            return total;
        }

        public String getIcon() {
            return icon;
        }

        public String getIntroducation() {
            return introducation;
        }

        public String getInstructLink() {
            return instructLink;
        }

        public String getExampleLink() {
            return exampleLink;
        }

        public String getShareLink() {
            return shareLink;
        }

        public String getSharePic() {
            return sharePic;
        }

        public List<bigDataProductDetailBean> getProductDetailList() {
            return productDetailList;
        }

        /**
         * One item of what the product reports, shown as a logo.
         */
        public static class bigDataProductDetailBean {
            /**
             * Image location of one item; null when the key is missing.
             */
            private String logo;

            public String getLogo() {
                return logo;
            }
        }
    }
}
