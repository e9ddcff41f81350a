/*
 * Describes a three-level list: HomeListEntity holds HomeListBean modules, each module holds a
 * code, a key, a name and a list of ChildListBean items, and each item is one flat record of
 * string fields. The top two levels are read through getters only, while the item level also has
 * setters for most fields, so single items can be adjusted after they are built. The module class
 * also defines four int constants that serve as distinct layout tags.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class HomeListEntity {
    /**
     * Not assigned within the class, so getList returns null until the list is filled from
     * outside; callers iterating it must check for null first.
     */
    private List<HomeListBean> list;
    
    public List<HomeListBean> getList() {
        return list;
    }
    
    /**
     * Non-static inner class: creating one needs an enclosing HomeListEntity, and a ChildListBean
     * in turn needs an enclosing HomeListBean.
     */
    public class HomeListBean{
        private String modCode;
        private String modKey;
        private String name;
        /**
         * Can be null or empty regardless of the module fields; nothing here keeps childList
         * consistent with modCode or modKey.
         */
        private List<ChildListBean> childList;
        
        public String getModCode() {
            return modCode;
        }
        
        public String getModKey() {
            return modKey;
        }
        
        public String getName() {
            return name;
        }
        
        public List<ChildListBean> getChildList() {
            return childList;
        }

        /**
         * One type covers every child shape, with article, product, rate, picture and link fields
         * side by side; any field that was never assigned reads as null, so callers must check the
         * fields they rely on.
         */
        public class ChildListBean{
        
            private String logo;
            private String typeId;
            private String picUrl;
            private String actId;
            private String link;
            private String remark;
            private String articleName;
            /**
             * readNum, applyNum, minAmount, maxAmount, minRate and passRate are all Strings, so
             * sorting or summing them needs parsing first; compared as text, "10" sorts before "9"
             * because '1' comes before '9'.
             */
            private String readNum;
            private String articleId;
            private String createDate;
            private String picPosit;
            private String productName;
            private String productId;
            private String productIntroduction;
            private String minAmount;
            private String applyNum; 
            private String bigType;
            private String passRate;
            /**
             * Held as a String flag, so tests on it compare text, and calling equals directly on a
             * null value throws NullPointerException.
             */
            private String isMaid;
            private String minRate;
            private String maxAmount;
            private String rateCaculate;
            private String articleType;
            private String term;
            private String settlementType;

            /**
             * articleType, bigType, productId and term have getters but no setters, unlike the
             * other item fields, so code outside cannot change them through this class once the
             * item exists.
             */
            public String getArticleType() {
                return articleType;
            }

            public String getBigType() {
                return bigType;
            }

            public String getProductId() {
                return productId;
            }

            public String getTerm() {
                return term;
            }

            public String getSettlementType() {
                return settlementType;
            }
    
            public void setSettlementType(String settlementType) {
                this.settlementType = settlementType;
            }
    
            public String getMinAmount() {
                return minAmount;
            }
    
            public void setMinAmount(String minAmount) {
                this.minAmount = minAmount;
            }
    
            public String getPassRate() {
                return passRate;
            }
    
            public void setPassRate(String passRate) {
                this.passRate = passRate;
            }
    
            public String getApplyNum() {
                return applyNum;
            }
    
            public void setApplyNum(String applyNum) {
                this.applyNum = applyNum;
            }
    
            public String getProductName() {
                return productName;
            }
    
            public void setProductName(String productName) {
                this.productName = productName;
            }
    
            public String getProductIntroduction() {
                return productIntroduction;
            }
    
            public void setProductIntroduction(String productIntroduction) {
                this.productIntroduction = productIntroduction;
            }
    
    
            public String getLogo() {
                return logo;
            }
            
            public void setLogo(String logo) {
                this.logo = logo;
            }
            
            public String getMinRate() {
                return minRate;
            }
            
            public void setMinRate(String minRate) {
                this.minRate = minRate;
            }
            
            public String getMaxAmount() {
                return maxAmount;
            }
            
            public void setMaxAmount(String maxAmount) {
                this.maxAmount = maxAmount;
            }
            
            public String getIsMaid() {
                return isMaid;
            }
            
            public void setIsMaid(String isMaid) {
                this.isMaid = isMaid;
            }
            
            public String getRateCaculate() {
                return rateCaculate;
            }
            
            public void setRateCaculate(String rateCaculate) {
                this.rateCaculate = rateCaculate;
            }
            
            public String getPicUrl() {
                return picUrl;
            }
            
            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }
            
            public String getActId() {
                return actId;
            }
            
            public void setActId(String actId) {
                this.actId = actId;
            }
            
            public String getLink() {
                return link;
            }
            
            public void setLink(String link) {
                this.link = link;
            }
            
            public String getTypeId() {
                return typeId;
            }
            
            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }
            
            public String getRemark() {
                return remark;
            }
            
            public void setRemark(String remark) {
                this.remark = remark;
            }
            
            public String getArticleName() {
                return articleName;
            }
            
            public void setArticleName(String articleName) {
                this.articleName = articleName;
            }
            
            public String getReadNum() {
                return readNum;
            }
            
            public void setReadNum(String readNum) {
                this.readNum = readNum;
            }
            
            public String getArticleId() {
                return articleId;
            }
            
            public void setArticleId(String articleId) {
                this.articleId = articleId;
            }
            
            public String getPicPosit() {
                return picPosit;
            }
            
            public void setPicPosit(String picPosit) {
                this.picPosit = picPosit;
            }
            
            public String getCreateDate() {
                return createDate;
            }
            
            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
        /**
         * Four distinct values, 5005 to 5008, that a switch can tell apart; they do not overlap
         * the 1001 to 1003 values in LoadDetailEntity.ProductBean, so both sets can share one
         * switch. Being compile-time constants is what allows them as static members of this
         * non-static inner class.
         */
        public static final int ACTIVITYLAYOUT = 5005;
        public static final int CREDITCARDLAYOUT = 5006;
        public static final int LOADLAYOUT = 5007;
        public static final int ARTICLELAYOUT = 5008;
    }
}
