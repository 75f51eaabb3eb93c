/*
 * Holds a reusable Rx transformer that is applied with compose, so each stream sets its threading
 * in one step.
 */
package com.basic.core.util;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils2 {

    /**
     * Work on the io scheduler, results on the Android main thread.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
