package com.zaltabex.libbasecoreui.startup;

import android.content.Context;

import androidx.startup.Initializer;

import com.zaltabex.moduledev.MyApplication;

import java.util.Collections;
import java.util.List;

import app.init.BaseApplication;

/**
 * Startup Initializer — hands off SDK init to [MyApplication.initHeavySdksAsync]
 * on a background thread, so the main thread returns immediately.
 */
public class DeferredSdkInitializer implements Initializer<Object> {

    @Override
    public final Object create(Context context) {
        // The cast throws ClassCastException unless the application class is a MyApplication.
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        MyApplication application = (MyApplication) app;
        // Started and never joined, so create returns before the SDK work finishes.
        Thread init = new Thread(application::initHeavySdksAsync, "reading-account-init");
        init.start();
        return app;
    }

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        // With no dependencies, this can run before any other initializer.
        return Collections.emptyList();
    }
}
