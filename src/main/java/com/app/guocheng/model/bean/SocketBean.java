/*
 * Message holder built once with msg, isRob, robId and isWin strings; it has no setters.
 */
package com.app.guocheng.model.bean;

public class SocketBean {
    /**
     * msg
     */
    private String msg;
    private String isRob;
    private String robId;
    private String isWin;

    public SocketBean(String msg, String isRob, String robId, String isWin) {
        this.msg = msg;
        this.isRob = isRob;
        this.robId = robId;
        this.isWin = isWin;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns empty text instead of null, so callers can call String methods on it; the other
     * getters may still return null.
     */
    public String getIsRob() {
        return isRob == null ? "" : isRob;
    }

    public String getRobId() {
        return robId;
    }

    public String getIsWin() {
        return isWin;
    }
}
