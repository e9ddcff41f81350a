/*
 * Holds a single robId string with a getter and setter.
 */
package com.app.guocheng.model.bean;

public class QiangDanBean {
    /**
     * robId
     */
    private String robId;

    public String getRobId() {
        return robId;
    }

    public void setRobId(String robId) {
        this.robId = robId;
    }
}
