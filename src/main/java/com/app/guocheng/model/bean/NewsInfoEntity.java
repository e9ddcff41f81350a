/*
 * Carries content entries in one of two shapes: a paged list with total pages, total rows and
 * current page, or a named group with an int code, a name, a from code and a child list. Both list
 * and childList hold NewInfoBean items, which expose getters and setters for two field sets, one
 * named news* and the other article*, plus shared fields such as logo, createDate and commentNum.
 * Nesting goes one level deep only: childList holds items, not further NewsInfoEntity groups.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * @功能:首页内容
 */

public class NewsInfoEntity {

    private int totalPages;
    private int totalRows;
    private int currentPage;
    private List<NewInfoBean> list;

    public String getFromCode() {
        return fromCode;
    }

    private String fromCode;
    /**
     * Being static, these can be reached as NewsInfoEntity.HOTLIST and so on without an instance;
     * nothing in this class reads them.
     */
    public static final int HOTLIST=5021;
    public static final int  PEIXUNKETANG=5022;
    public static final int REMENTUIJIAN=5023;



    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<NewInfoBean> getList() {
        return list;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<NewInfoBean> getChildList() {
        return childList;
    }

    /**
     * code is an int, so it is 0 when unset, while name and childList are null.
     */
    private int code;
    private String name;
    private List<NewInfoBean> childList;

    /**
     * A non-static inner class that still declares static final int fields, which Java allows
     * because they are compile-time constants.
     */
    public class NewInfoBean {
        /**
         * These constants are the ints 1 to 5, while newsType and articleType are Strings, so
         * comparing against them takes a parse or a string form.
         */
        public static final  int LEFT=1;
        public static final  int MID=2;
        public static final int SINGLEARTICLE=3;
        public static final  int ARTICLELIST=4;
        public static final  int VIDEOlIST=5;

        /**
         * Counts, price and purchase state are Strings rather than numbers, so an absent value is
         * null, not 0.
         */
        private String commentNum; //评论数

        private String newsTitle; //素材标题

        private String newsPublishTm;//平台发布时间

        private String newsViewNum;//平台浏览数

        private String newsPrice;    //价格
        private String isBuy;    //是否已经购买


        /**
         * No fixed set of values is enforced here; setNewsType accepts any String, null included.
         */
        private String  newsType;




        private String newsMaskPos; //遮罩位置

        /**
         * The setter stores the given array itself, not a copy, so later changes to that array
         * show through getNewsMaskImage.
         */
        private String[] newsMaskImage;// 遮罩图片

        private String newsId;

        private String logo;    //logo

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        private String createDate;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }



        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getNewsPublishTm() {
            return newsPublishTm;
        }

        public void setNewsPublishTm(String newsPublishTm) {
            this.newsPublishTm = newsPublishTm;
        }

        public String getNewsMaskPos() {
            return newsMaskPos;
        }

        public void setNewsMaskPos(String newsMaskPos) {
            this.newsMaskPos = newsMaskPos;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getNewsPrice() {
            return newsPrice;
        }

        public void setNewsPrice(String newsPrice) {
            this.newsPrice = newsPrice;
        }

        public String getNewsLevel() {
            return newsLevel;
        }

        public void setNewsLevel(String newsLevel) {
            this.newsLevel = newsLevel;
        }

        private String newsLevel ;   //平台等级

        public String getNewsPublisher() {
            return newsPublisher;
        }

        public void setNewsPublisher(String newsPublisher) {
            this.newsPublisher = newsPublisher;
        }

        private String newsPublisher;

        public String getNewsViewNum() {
            return newsViewNum;
        }

        public void setNewsViewNum(String newsViewNum) {
            this.newsViewNum = newsViewNum;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }


        /**
         * likeNum belongs to the news fields; the article set has readNum but no like count of its
         * own.
         */
        private String likeNum;        //点赞数



        public String[] getNewsMaskImage() {
            return newsMaskImage;
        }

        public void setNewsMaskImage(String[] newsMaskImage) {
            this.newsMaskImage = newsMaskImage;
        }



        public String getNewsType() {
            return newsType;
        }

        public void setNewsType(String newsType) {
            this.newsType = newsType;
        }


        /**
         * Start of the article* field set, which is separate from the news* fields, so filling
         * newsTitle does not fill articleName, or the other way round.
         */
        private String articleName;    //文章标题

        private String dramaSeriesSum;        //剧集总数


        private String readNum;    //阅读数

        /**
         * Holds the media address as a plain String; nothing here checks or parses it as a URI.
         */
        private String videoOrAudioFrequencyUri; // 音视频地址

        private String articleType;  //文章类型

        private String articleId; // 文章id

        /**
         * picPosit has the same description as newsMaskPos but is a separate field, so each must
         * be set and read on its own.
         */
        private String picPosit;   //遮罩位置

        public String getPicPosit() {
            return picPosit;
        }

        public void setPicPosit(String picPosit) {
            this.picPosit = picPosit;
        }




        public String getArticleName() {
            return articleName;
        }

        public void setArticleName(String articleName) {
            this.articleName = articleName;
        }

        public String getDramaSeriesSum() {
            return dramaSeriesSum;
        }

        public void setDramaSeriesSum(String dramaSeriesSum) {
            this.dramaSeriesSum = dramaSeriesSum;
        }

        public String getReadNum() {
            return readNum;
        }

        public void setReadNum(String readNum) {
            this.readNum = readNum;
        }

        public String getVideoOrAudioFrequencyUri() {
            return videoOrAudioFrequencyUri;
        }

        public void setVideoOrAudioFrequencyUri(String videoOrAudioFrequencyUri) {
            this.videoOrAudioFrequencyUri = videoOrAudioFrequencyUri;
        }

        public String getArticleType() {
            return articleType;
        }

        public void setArticleType(String articleType) {
            this.articleType = articleType;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }








    }
}
