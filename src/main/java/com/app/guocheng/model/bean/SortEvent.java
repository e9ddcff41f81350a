/*
 * Carries one dictId string that is fixed at construction and read through its getter.
 */
package com.app.guocheng.model.bean;

public class SortEvent {
    private String dictId;

    public String getDictId() {
        return dictId;
    }

    public SortEvent(String dictId) {

        this.dictId = dictId;
    }
}
