/*
 * Small helpers for debug logging, short toasts and finishing a screen after a delay.
 */
package com.tellaria.reader.ui.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public class MyToast {

    // How long a screen stays after setDelayedFinash, so its toast can be read.
    public static final long FINISH_DELAY_MILLIS = 1500;

    public static void Log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void ToastError(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Posts to a handler on the main looper, so it can be called from any thread. The activity
     * closes FINISH_DELAY_MILLIS, 1500 ms, later.
     */
    public static void setDelayedFinash(final Activity activity) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        }, FINISH_DELAY_MILLIS);
    }
}
