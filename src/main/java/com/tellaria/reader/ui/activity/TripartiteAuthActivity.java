package com.tellaria.reader.ui.activity;

/**
 * Holds the flag that the WeChat callback screen sets; the sign-in screen itself is not part of
 * this code.
 */
public class TripartiteAuthActivity {
    // Set once a WeChat response has come back to the app.
    public static boolean isIntoWeCatePage;
}
