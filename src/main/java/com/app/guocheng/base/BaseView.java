package com.app.guocheng.base;

/**
 * Callbacks that presenters and subscribers use to close the screen and toggle its loading dialog.
 */
public interface BaseView {

    void close();


    void hideDialog();

    void showDialog();
}
