/*
 * Hands out RxJava schedulers as instance methods, so view models get them from one object instead
 * of static calls.
 */
package com.lorvanor.mukhales.utils.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The view models subscribe on io() and observe on ui().
 */
public class SchedulerProvider {

    public Scheduler io() {
        return Schedulers.io();
    }

    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

}
