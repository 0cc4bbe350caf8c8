package com.zaltabex.lib_net;

import android.util.Log;

import app.config.AppConfig;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logger for HttpLoggingInterceptor: writes each line to logcat in debug mode.
 */
public class LoggingInterceptor implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        if (AppConfig.debugMode) {
            Log.d("HttpLog", message);
        }
    }
}
