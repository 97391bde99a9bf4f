package com.tellaria.reader.eventbus;

/**
 * Posted when WeChat login succeeds; carries the authorization code.
 */
public class WeChatLoginRefresh {
    public String code;

    public WeChatLoginRefresh(String code) {
        this.code = code;
    }
}
