/*
 * Built by its constructor from a code and a display name; getCategory returns the name.
 */
package com.app.guocheng.model.bean;

/**
 * 描    述：证件类型 (code, name)
 */
public class CardCategoryBean {
    private String categoryId;
    private String category;

    public CardCategoryBean(String categoryId, String category) {
        this.categoryId = categoryId;
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
