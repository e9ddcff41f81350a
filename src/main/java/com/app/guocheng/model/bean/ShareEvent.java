/*
 * Carries a tuiFlag string that is set at construction and can be changed through its setter.
 */
package com.app.guocheng.model.bean;

public class ShareEvent {
    private String tuiFlag;

    public ShareEvent(String tuiFlag) {
        this.tuiFlag = tuiFlag;
    }

    public String getTuiFlag() {
        return tuiFlag;
    }

    public void setTuiFlag(String tuiFlag) {
        this.tuiFlag = tuiFlag;
    }
}
