package com.tellaria.reader.wxapi;

import com.tellaria.reader.eventbus.RefreshMine;
import com.tellaria.reader.eventbus.RefreshRecharge;
import com.tellaria.reader.eventbus.TripartiteAuthRefresh;
import com.tellaria.reader.eventbus.WeChatLoginRefresh;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** Records what the wxapi screens post on EventBus's default bus. */
public class PostedEvents {
    public final List<Object> events = new ArrayList<>();

    public PostedEvents() {
        EventBus.getDefault().register(this);
    }

    public void close() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void on(WeChatLoginRefresh event) {
        events.add(event);
    }

    @Subscribe
    public void on(TripartiteAuthRefresh event) {
        events.add(event);
    }

    @Subscribe
    public void on(RefreshMine event) {
        events.add(event);
    }

    @Subscribe
    public void on(RefreshRecharge event) {
        events.add(event);
    }
}
