package com.quameren.customer.utils.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's schedulers. androidThread is the main (UI) thread; the others are RxJava's own
 * thread pools.
 */
public class AppRxSchedulers implements RxSchedulers {

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    /**
     * Each unit of work gets a thread of its own.
     */
    @Override
    public Scheduler runOnBackground() {
        return Schedulers.newThread();
    }

    @Override
    public Scheduler compute() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler androidThread() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * Network calls block on I/O, so they share the io pool.
     */
    @Override
    public Scheduler internet() {
        return Schedulers.io();
    }
}
