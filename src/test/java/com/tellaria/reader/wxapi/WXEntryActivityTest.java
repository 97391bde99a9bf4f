/*
 * Drives WXEntryActivity with WeChat callback intents built by WeChatApp and records what it posts
 * on the default EventBus through PostedEvents. The tests cover a successful login, four failure
 * codes, responses that post nothing, and a share response while MyShare.IS_SHARE is set.
 */
package com.tellaria.reader.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tellaria.reader.eventbus.TripartiteAuthRefresh;
import com.tellaria.reader.eventbus.WeChatLoginRefresh;
import com.tellaria.reader.stub.WeChatApp;
import com.tellaria.reader.ui.activity.TripartiteAuthActivity;
import com.tellaria.reader.utils.MyShare;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private PostedEvents posted;

    @Before
    public void listen() {
        // Both static flags are reset so each test starts from false, whatever ran before.
        posted = new PostedEvents();
        MyShare.IS_SHARE = false;
        TripartiteAuthActivity.isIntoWeCatePage = false;
    }

    @After
    public void stopListening() {
        // Unregistering stops the recorder from collecting events posted by later tests.
        posted.close();
    }

    private Activity callback(BaseResp resp) {
        // setup takes the screen through create, start and resume before it is returned.
        return Robolectric.buildActivity(WXEntryActivity.class, WeChatApp.callbackIntent(
                RuntimeEnvironment.getApplication(), WXEntryActivity.class, resp)).setup().get();
    }

    private static SendAuth.Resp login(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    @Test
    public void successfulLoginPostsItsCodeAndCloses() {
        Activity screen = callback(login(BaseResp.ErrCode.ERR_OK, "auth-code-42"));

        // Exactly one event must be posted, carrying the authorization code. The screen must also
        // set the callback flag and close.
        assertEquals(1, posted.events.size());
        assertEquals("auth-code-42", ((WeChatLoginRefresh) posted.events.get(0)).code);
        assertTrue(TripartiteAuthActivity.isIntoWeCatePage);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedLoginsPostTripartiteAuthRefresh() {
        int[] failures = {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED,
                BaseResp.ErrCode.ERR_SENT_FAILED, BaseResp.ErrCode.ERR_COMM};
        for (int errCode : failures) {
            // Cleared each round so the count checks one response at a time: each of the four
            // codes must post exactly one TripartiteAuthRefresh.
            posted.events.clear();
            callback(login(errCode, null));
            assertEquals("errCode " + errCode, 1, posted.events.size());
            assertTrue(posted.events.get(0) instanceof TripartiteAuthRefresh);
        }
    }

    @Test
    public void unsupportedLoginAndSuccessfulSharePostNothing() {
        // ERR_UNSUPPORT is not handled like the failure codes above: nothing is posted for it.
        callback(login(BaseResp.ErrCode.ERR_UNSUPPORT, null));
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_OK;
        Activity screen = callback(share);

        assertTrue(posted.events.isEmpty());
        // The flag is still set and the share screen closes even though no event was posted.
        assertTrue(TripartiteAuthActivity.isIntoWeCatePage);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void responseWhileSharingGoesToTheParentAndClearsTheFlag() {
        MyShare.IS_SHARE = true;
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        callback(share);

        // While sharing, the response reaches WXCallbackActivity's onResp, which logs once under
        // its tag, and the flag is cleared.
        assertFalse(MyShare.IS_SHARE);
        assertTrue(posted.events.isEmpty());
        assertEquals(1, ShadowLog.getLogsForTag("WXCallbackActivity").size());
    }
}
