/*
 * Holds the promotion-scheme explanation as a list of title and content pairs, one PromotionBean
 * each. getList is null if the list was never set.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：推广机制说明
 */
public class PromotionEntity {
    private List<PromotionBean> list;

    public List<PromotionBean> getList() {
        return list;
    }

    public static class PromotionBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
