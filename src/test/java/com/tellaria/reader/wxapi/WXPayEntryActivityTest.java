/*
 * Drives WXPayEntryActivity with pay responses built by WeChatApp and records its EventBus posts.
 * Each result code is checked for its event, toast and whether the screen closes at once or after
 * MyToast's delay. A final test shows that a response that is not a payment is ignored, and that a
 * later intent to the same screen is still handled.
 */
package com.tellaria.reader.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tellaria.reader.eventbus.RefreshMine;
import com.tellaria.reader.eventbus.RefreshRecharge;
import com.tellaria.reader.stub.WeChatApp;
import com.tellaria.reader.ui.utils.MyToast;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private PostedEvents posted;

    @Before
    public void listen() {
        // A fresh recorder per test, unregistered afterwards so it does not collect later tests'
        // events.
        posted = new PostedEvents();
    }

    @After
    public void stopListening() {
        posted.close();
    }

    private static Intent intent(BaseResp resp) {
        return WeChatApp.callbackIntent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class, resp);
    }

    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    private static WXPayEntryActivity payResult(int errCode) {
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent(pay(errCode))).setup().get();
    }

    private static void waitForDelayedFinish() {
        // Advances the main looper's clock by the finish delay so a finish posted through
        // setDelayedFinash runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MyToast.FINISH_DELAY_MILLIS));
    }

    @Test
    public void paidRefreshesMineAndCloses() {
        // Code 0 must post RefreshMine with type 2 and close at once.
        WXPayEntryActivity screen = payResult(0);

        assertEquals(1, posted.events.size());
        assertEquals(2, ((RefreshMine) posted.events.get(0)).type);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancelledClosesAndRefreshesRecharge() {
        WXPayEntryActivity screen = payResult(-2);

        assertTrue(screen.isFinishing());
        assertEquals(1, posted.events.size());
        assertEquals(-2, ((RefreshRecharge) posted.events.get(0)).type);
    }

    @Test
    public void errorShowsToastAndOtherCodesCloseAfterTheDelay() {
        WXPayEntryActivity error = payResult(-1);
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
        // -1 shows the failure toast but does not close at once; the close comes from the delayed
        // finish.
        assertFalse(error.isFinishing());
        waitForDelayedFinish();
        assertTrue(error.isFinishing());

        // Reset so the null check below is about the -3 screen alone.
        ShadowToast.reset();
        WXPayEntryActivity other = payResult(-3);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(other.isFinishing());
        waitForDelayedFinish();
        assertTrue(other.isFinishing());
        // Neither -1 nor -3 posts an event.
        assertTrue(posted.events.isEmpty());
    }

    @Test
    public void otherTypesAreIgnoredAndALaterResultArrivesThroughOnNewIntent() {
        SendAuth.Resp login = new SendAuth.Resp();
        login.errCode = 0;
        ActivityController<WXPayEntryActivity> controller =
                Robolectric.buildActivity(WXPayEntryActivity.class, intent(login)).setup();
        // Even after the delay the screen stays open, so a login response schedules no finish.
        waitForDelayedFinish();
        assertFalse(controller.get().isFinishing());
        assertTrue(posted.events.isEmpty());

        // newIntent delivers the pay result to the same screen instance, which handles it like a
        // first intent.
        controller.newIntent(intent(pay(0)));
        assertTrue(controller.get().isFinishing());
        assertEquals(2, ((RefreshMine) posted.events.get(0)).type);
    }
}
