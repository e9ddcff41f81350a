/*
 * Holds one locally built menu entry, made of an id, a name and optionally a content string and an
 * int res, and exposes all but the id through getters.
 */
package com.app.guocheng.model.bean;

/**
 * 描    述：本地菜单项（新手指引、推荐、常用工具、用户等级）
 */
public class NewGuideBean {
    private int id;
    private String name;
    private String content;
    private int res;

    public NewGuideBean(int id, String name, String content, int res) {
        this.id = id;
        this.name = name;
        this.content = content;
        this.res = res;
    }

    /**
     * Entries made with this constructor return null from getContent and 0 from getRes.
     */
    public NewGuideBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getRes() {
        return res;
    }
}
