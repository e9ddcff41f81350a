/*
 * Read-only holder for an article or news item's detail: ids, titles and content, publisher and
 * publish time, like, view, read and comment counts, liked, collected and bought flags, and media,
 * share and logo links. Every field is a String except newsMaskImage, which is a String array, so
 * counts and flags come as text and must be parsed or compared as strings.
 */
package com.app.guocheng.model.bean;

/**
 * 描    述：文章实体
 */
public class ArticleDetailEntity {

    /**
     * newsId and articleId are two separate fields, as are newsTitle and articleName, and
     * newsContent and content; this class keeps no link between them.
     */
    private String newsId;
    private String newsContent;
    private String articleId;
    private String articleName;
    private String collectId;
    private String content;
    /**
     * Counts such as likeNum, newsViewNum, readNum and commentNum are Strings; for example, "12"
     * must be parsed before any arithmetic.
     */
    private String likeNum;
    private String newsPublishTm;
    private String newsViewNum;
    private String isLike;
    private String readNum;
    private String newsTitle;
    private String commentNum;
    private String createDate;
    /**
     * isCollect and isCollection are separate fields with separate getters; nothing here keeps
     * them in step.
     */
    private String isCollect;
    private String isCollection;
    private String newsLevel;
    private String newsPublisher;
    private String videoOrAudioFrequencyUri;
    private String newsType;
    /**
     * C-style array declaration; the field is a String array and stays null when not filled.
     */
    private String newsMaskImage[];
    private String newsMediaUrl;
    private String shareUri;
    private String logo;
    private String isBuy;

    public String[] getNewsMaskImage() {
        return newsMaskImage;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public String getNewsPublishTm() {
        return newsPublishTm;
    }

    public String getNewsMediaUrl() {
        return newsMediaUrl;
    }

    public String getIsLike() {
        return isLike;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsType() {
        return newsType;
    }

    public String getNewsLevel() {
        return newsLevel;
    }

    public String getNewsPublisher() {
        return newsPublisher;
    }

    public String getNewsViewNum() {
        return newsViewNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public String getShareUri() {
        return shareUri;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getCollectId() {
        return collectId;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getLogo() {
        return logo;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getVideoOrAudioFrequencyUri() {
        return videoOrAudioFrequencyUri;
    }
}
