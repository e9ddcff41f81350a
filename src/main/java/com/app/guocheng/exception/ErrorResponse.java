/*
 * Plain pair of status and msg; the constructor also lets code build one directly, with the same
 * shape as a parsed answer.
 */
package com.app.guocheng.exception;

/**
 * The status and msg of an error answer, as Gson reads them from the body.
 */
public class ErrorResponse {

    private int status;
    private String msg;

    public ErrorResponse(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
