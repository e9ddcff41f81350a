/*
 * Detail of one bank or loan product: amount limits, rates, term, commission and ratio values,
 * share, poster and H5 links, FAQ and alert text, plus a list of BankDetailBean sections and an
 * entity-level article list. Every scalar field is a String; some fields have only getters, others
 * have setters too. Each BankDetailBean section pairs a title and title key with one ContentBean
 * of member, city, team and channel values and their ratios, and may carry its own article list.
 * BankDetailBean also defines four consecutive int codes, 1001 to 1004.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：银行详情实体
 */
public class BankDetailEntity {

    private String bgUrl;
    private String faq;
    private String rateType;
    private String specialAlert;
    /**
     * maxAmount is returned by both getMaxAmount and getMaxAmoumt, and written by setMaxAmount.
     */
    private String maxAmount;
    private String settlementType;
    private String shareUri;
    private String h5url;
    private String productId;
    private String productName;
    private String minAmount;
    private String rateCaculateName;
    private String common1;
    private String common2;
    private String common3;
    private String bigType;
    private String term;
    /**
     * memberRatio here is separate from ContentBean.memberRatio inside each section; setting one
     * does not change the other.
     */
    private String memberRatio;
    private String logo;
    private String minRate;
    private String passRate;
    private String isMaid;
    private String posterShareUri;
    private String applyNum;
    /**
     * Sections of the detail page; null until filled or set.
     */
    private List<BankDetailBean> list;
    private String textContent;
    private String highestReturnCommission;
    /**
     * Uses the nested ArticlBean type, the same element type as each section's articleList, but it
     * is a distinct list.
     */
    private List<BankDetailBean.ArticlBean> articleList;
    public List<BankDetailBean.ArticlBean> getArticleList() {
        return articleList;
    }
    /**
     * Stores the given reference as is, so later changes to the caller's list show up here.
     */
    public void setArticleList(List<BankDetailBean.ArticlBean> articleList) {
        this.articleList = articleList;
    }
    public String getTextContent() {
        return textContent;
    }


    public String getRateCaculateName() {
        return rateCaculateName;
    }

    public String getCommon1() {
        return common1;
    }

    public String getCommon2() {
        return common2;
    }

    public String getCommon3() {
        return common3;
    }

    public String getRateType() {
        return rateType;
    }

    public String getSpecialAlert() {
        return specialAlert;
    }

    public String getFaq() {
        return faq;
    }

    public String getIsMaid() {
        return isMaid;
    }

    public String getPosterShareUri() {
        return posterShareUri;
    }

    public String getShareUri() {
        return shareUri;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getHighestReturnCommission() {
        return highestReturnCommission;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public String getBigType() {
        return bigType;
    }

    public String getMaxAmount() {
        return maxAmount;
    }


    /**
     * Returns passRate, the field that setPassRte writes.
     */
    public String getPassRate() {
        return passRate;
    }

    /**
     * Writes passRate despite the shorter method name; getPassRate reads the value back.
     */
    public void setPassRte(String passRte) {
        this.passRate = passRte;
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getMemberRatio() {
        return memberRatio;
    }

    public void setMemberRatio(String memberRatio) {
        this.memberRatio = memberRatio;
    }

    public String getH5url() {
        return h5url;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }


    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getMinRate() {
        return minRate;
    }

    public void setMinRate(String minRate) {
        this.minRate = minRate;
    }


    /**
     * Returns the same maxAmount field as getMaxAmount above, so either name gives the same value.
     */
    public String getMaxAmoumt() {
        return maxAmount;
    }

    /**
     * Writes the field that both maxAmount getters read.
     */
    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public List<BankDetailBean> getList() {
        return list;
    }

    /**
     * Replaces the section list reference without copying it.
     */
    public void setList(List<BankDetailBean> list) {
        this.list = list;
    }

    public class BankDetailBean {
        /**
         * Allowed in a non-static inner class because these are compile-time constants. The four
         * codes run 1001 to 1004, one apart.
         */
        public static final int ITEM_ONE = 1001;
        public static final int ITEM_TWO = 1002;
        public static final int ITEM_THREE = 1003;
        public static final int ITEM_FOUR = 1004;

        private String titleNameKey;
        private String titleName;

        /**
         * One content block per section; null if the section has none.
         */
        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public String getTitleNameKey() {
            return titleNameKey;
        }

        public String getTitleName() {
            return titleName;
        }

        /**
         * Per-section article list, kept apart from the entity-level articleList.
         */
        private List<ArticlBean> articleList;
        public List<ArticlBean> getArticleList() {
            return articleList;
        }
        /**
         * Each value sits next to its ratio (member with memberRatio, city with cityRatio, team
         * with teamRatio, channel with channelRatio), all Strings, so a ratio such as "0.5" must
         * be parsed before use.
         */
        public class ContentBean {

            private String member;
            private String memberRatio;
            private String pictureUri;
            private String textContent;
            private String applicationProcessUri;
            private String maidDescribe;
            private String city;
            private String cityRatio;
            private String team;
            private String teamRatio;
            private String channel;
            private String channelRatio;

            public String getCity() {
                return city;
            }

            public String getMember() {
                return member;
            }

            public String getTeam() {
                return team;
            }

            public String getChannel() {
                return channel;
            }

            public String getMemberRatio() {
                return memberRatio;
            }

            public String getPictureUri() {
                return pictureUri;
            }

            public String getTextContent() {
                return textContent;
            }

            public String getCityRatio() {
                return cityRatio;
            }

            public String getTeamRatio() {
                return teamRatio;
            }

            public String getChannelRatio() {
                return channelRatio;
            }

            public String getMaidDescribe() {
                return maidDescribe;
            }

            public String getApplicationProcessUri() {
                return applicationProcessUri;
            }
        }

        /**
         * Pairs a newsId with a newsTitle and has setters, so it can be filled by hand. It is
         * nested two levels deep as an inner class, so creating one directly needs a
         * BankDetailBean instance, which in turn needs a BankDetailEntity.
         */
        public class ArticlBean {

            private String newsId;
            private String newsTitle;

            public String getNewsId() {
                return newsId;
            }

            public void setNewsId(String newsId) {
                this.newsId = newsId;
            }

            public String getNewsTitle() {
                return newsTitle;
            }

            public void setNewsTitle(String newsTitle) {
                this.newsTitle = newsTitle;
            }
        }
    }

}
