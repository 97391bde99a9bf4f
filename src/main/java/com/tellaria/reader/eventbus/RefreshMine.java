package com.tellaria.reader.eventbus;

/**
 * Asks the "mine" page to refresh; posted with 2 after a successful WeChat payment.
 */
public class RefreshMine {
    public int type;

    public RefreshMine(int type) {
        this.type = type;
    }
}
