package com.tellaria.reader.eventbus;

/**
 * Asks the recharge page to refresh; carries the pay result code.
 */
public class RefreshRecharge {
    public int type;

    public RefreshRecharge(int type) {
        this.type = type;
    }
}
