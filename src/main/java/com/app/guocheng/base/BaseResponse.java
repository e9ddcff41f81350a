/*
 * Generic answer wrapper that Gson fills through its fields; T is the payload type of each
 * request, for example a paged entity.
 */
package com.app.guocheng.base;

/**
 * The envelope of every answer: status (1000 and 1002 are success, see
 * MyGsonResponseBodyConverter), msg and the payload data.
 */
public class BaseResponse<T> {

    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
