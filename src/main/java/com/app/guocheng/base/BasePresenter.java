/*
 * Base for presenters: attachView stores the view, subclasses add each request's Disposable to
 * dispose, and detachView disposes and forgets both.
 */
package com.app.guocheng.base;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the attached view and the Disposables of the requests a presenter starts. detachView
 * disposes them all, so no answer reaches a view that is gone.
 */
public class BasePresenter<V extends BaseView> implements Presenter<V> {

    private V mvpView;

    /** Every request's Disposable is added here by the subclasses. */
    protected final List<Disposable> dispose = new ArrayList<>();

    @Override
    public void attachView(V view) {
        this.mvpView = view;
    }

    @Override
    public void detachView() {
        // Null and already disposed entries are skipped; clearing afterwards lets the presenter be
        // attached again with an empty list.
        for (Disposable d : dispose) {
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }
        dispose.clear();
        mvpView = null;
    }

    /**
     * Null before attachView and after detachView, so callbacks must check it.
     */
    public V getMvpView() {
        return mvpView;
    }
}
