/*
 * Presenter contract: attachView binds a BaseView subtype, and detachView releases it.
 */
package com.app.guocheng.base;

public interface Presenter<V extends BaseView> {

    void attachView(V view);

    void detachView();
}
