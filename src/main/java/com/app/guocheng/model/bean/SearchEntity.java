/*
 * Holds one page of search results: paging values plus a list of SearchBean entries, each mixing
 * article fields with product fields. The paging values and the list have setters, so callers can
 * build or adjust a page in code. nextFlag and all entry fields are read-only here. Each entry
 * class also defines integer constants labelled for loading, product and scenic layouts.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class SearchEntity  {

    /**
     * Unlike the paging counters below, this has no setter, so it is not updated when a caller
     * rewrites currentPage or totalPages.
     */
    private boolean nextFlag;
    private int currentPage;
    private int pageSize;
    private int totalPages;
    private int totalRows;
    private List<SearchBean> list;

    public boolean isNextFlag() {
        return nextFlag;
    }

    /**
     * Each paging value is set independently; nothing here checks that currentPage is at most
     * totalPages or that totalRows matches the list size.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through getList.
     */
    public void setList(List<SearchBean> list) {
        this.list = list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public List<SearchBean> getList() {
        return list;
    }

    /**
     * Non-static inner class: instances need an enclosing SearchEntity, as in searchEntity.new
     * SearchBean().
     */
    public class SearchBean {

        /**
         * articleId : 8a610146773ca1a0017743de132f0100
         * articleType : 0
         * articleName : 到店领取抓取的抓抓脸abcdef
         * readNum : 0
         * picPosit : 0
         * logo : home/remote/managefile/files20180508/c6d665ba8f6140f5b56d908e54e6f2fb.jpg
         * createDate : 2018-05-31 09:47:06
         * settlementType : D1
         * minAmount : 2000
         * productId : 8a610146772699ca0177296adb0003eb
         * passRate : 111
         * applyNum : 144
         * productName : 诚心贷1
         * productIntroduction : . 测试内容
         * term : .12个月
         * minRate : .约0.9%
         * maxAmount : .2000000
         * isMaid : .0
         * rateCaculate : .0.2%
         */

        private String articleId;
        private String articleType;
        private String articleName;
        private String readNum;
        private String picPosit;
        private String logo;
        private String createDate;
        private String settlementType;
        /**
         * Amounts, rates and counts are strings. Documented samples such as .12个月 and .约0.9% carry
         * prefixes and units, so callers must parse with care before any arithmetic.
         */
        private String minAmount;
        private String productId;
        private String passRate;
        private String applyNum;
        private String productName;
        private String productIntroduction;
        private String term;
        private String minRate;
        private String maxAmount;
        private String isMaid;
        private String rateCaculate;
        private String h5url;
        private String labels;
        /**
         * The fields from h5url down have no sample in the comment above and, like the rest, have
         * getters only.
         */
        private String bigType;
        private String userType;
        private String userFlag;
        private String settlementTypeName;
        private String shareUrl;
        private String channelRatio;
        private String rateCaculateName;

        public String getRateCaculateName() {
            return rateCaculateName;
        }

        public String getChannelRatio() {
            return channelRatio;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getSettlementTypeName() {
            return settlementTypeName;
        }

        public String getUserFlag() {
            return userFlag;
        }

        public String getUserType() {
            return userType;
        }

        public String getBigType() {
            return bigType;
        }

        public String getLabels() {
            return labels;
        }

        public String getH5url() {
            return h5url;
        }

        public String getArticleType() {
            return articleType;
        }

        public String getArticleName() {
            return articleName;
        }

        public String getReadNum() {
            return readNum;
        }

        public String getArticleId() {
            return articleId;
        }

        public String getPicPosit() {
            return picPosit;
        }

        public String getLogo() {
            return logo;
        }

        public String getCreateDate() {
            return createDate;
        }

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

        public String getProductIntroduction() {
            return productIntroduction;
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

        public String getRateCaculate() {
            return rateCaculate;
        }

        /**
         * Compile-time int constants are allowed inside an inner class; being static, they are
         * read as SearchEntity.SearchBean.LOADLAYOUT without any instance.
         */
        public static final int LOADLAYOUT = 1;//加载更多的布局
        public static final int CARDLAYOUT = 2;//产品布局
        /**
         * The value is 4, not 3, so code matching item types must compare against these constants
         * rather than assume consecutive numbers.
         */
        public static final int NEWLAYOUT = 4;//景点布局


    }
}
