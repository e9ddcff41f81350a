/*
 * Unchecked exception carrying the server's status code beside its message, so error handlers can
 * branch on the status.
 */
package com.app.guocheng.exception;

/**
 * An error answer of the server: its status and message.
 */
public class ApiException extends RuntimeException {

    private final int status;

    public ApiException(int status, String msg) {
        super(msg);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
