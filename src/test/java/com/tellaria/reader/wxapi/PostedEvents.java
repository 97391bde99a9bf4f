package com.tellaria.reader.wxapi;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** Records every event posted on EventBus's default bus while it is registered. */
public class PostedEvents {
    public final List<Object> events = new ArrayList<>();

    public PostedEvents() {
        EventBus.getDefault().register(this);
    }

    public void close() {
        EventBus.getDefault().unregister(this);
    }

    // EventBus delivers each event to subscribers of its supertypes too, so Object takes them all.
    @Subscribe
    public void on(Object event) {
        events.add(event);
    }
}
