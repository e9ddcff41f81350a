/*
 * Unchecked, so it travels through the Rx error channel of a request; getErrorCode returns the
 * status that failed the check.
 */
package com.app.guocheng.gsonfactory;

/**
 * Thrown by MyGsonResponseBodyConverter when the status of an answer is not a success code; the
 * message is the server's msg.
 */
public class ApiException extends RuntimeException {

    private final int errorCode;

    public ApiException(int errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
