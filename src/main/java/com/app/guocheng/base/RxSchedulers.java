/*
 * Produces a transformer meant for compose on a request Observable; one generic method serves
 * every element type.
 */
package com.app.guocheng.base;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io thread and delivers its result on the main thread. showTime is called
 * on the subscribing thread when the request is subscribed, so a presenter can open its loading
 * dialog there.
 */
public class RxSchedulers {

    public interface DialogLinstener {
        void showTime();
    }

    /**
     * A new transformer per call; dialog may be null, in which case only the thread switching
     * applies.
     */
    public static <T> ObservableTransformer<T, T> compose(final DialogLinstener dialog) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    if (dialog != null) {
                        dialog.showTime();
                    }
                });
    }
}
