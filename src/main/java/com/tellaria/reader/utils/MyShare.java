package com.tellaria.reader.utils;

public class MyShare {
    // Set while a share through WeChat is under way; WXEntryActivity clears it.
    public static boolean IS_SHARE;
}
