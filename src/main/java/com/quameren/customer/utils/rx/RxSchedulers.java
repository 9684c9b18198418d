/*
 * Supplies RxJava schedulers by role through five accessors, so callers need not name concrete
 * schedulers.
 */
package com.quameren.customer.utils.rx;

import io.reactivex.Scheduler;

public interface RxSchedulers {
    Scheduler io();

    Scheduler runOnBackground();

    Scheduler compute();

    Scheduler androidThread();

    Scheduler internet();
}
