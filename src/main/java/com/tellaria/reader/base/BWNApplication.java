package com.tellaria.reader.base;

import android.app.Application;
import android.content.res.Resources;

public class BWNApplication extends Application {

    // Set when the app starts, so screens and helpers can reach the application.
    public static BWNApplication applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
    }

    public Resources getMyResources() {
        return getResources();
    }
}
