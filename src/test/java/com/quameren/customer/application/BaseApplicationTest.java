package com.quameren.customer.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.utils.rx.RxSchedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start's first step: the manifest's application builds the app component in onCreate. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void onCreateBuildsTheComponentThatHandsOutContextAndSchedulers() {
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        AppComponent component = BaseApplication.getNetComponent();

        assertNotNull(component);
        assertSame(application, component.getAppContext());
        RxSchedulers schedulers = component.rxSchedulers();
        Thread[] ranOn = new Thread[1];
        schedulers.androidThread().scheduleDirect(() -> ranOn[0] = Thread.currentThread());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ranOn[0]);
    }
}
