/*
 * Immutable after construction; both values come from the constructor and are only read through
 * the getters.
 */
package com.app.guocheng.model.bean;

/**
 * 描    述：邀请海报的分类标签 (title, type code)
 */
public class MyInvicationBean {
    private String name;
    private int position;

    public MyInvicationBean(String name, int position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }
}
