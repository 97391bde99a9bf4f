/*
 * Runs WelfareInputCodeActivity under Robolectric against a local WelfareCodeServer that accepts
 * GIFT2026 once. Each test points the welfare.server property at that server and afterwards clears
 * it and stops the server. submit types a code, clicks and waits for the resulting toast.
 */
package com.tellaria.reader.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.tellaria.reader.stub.WelfareCodeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelfareInputCodeActivityTest {
    private WelfareCodeServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which address() then reports.
        server = new WelfareCodeServer(0, "GIFT2026");
        System.setProperty(WelfareInputCodeActivity.SERVER_SETTING, server.address());
    }

    @After
    public void stopServer() {
        System.clearProperty(WelfareInputCodeActivity.SERVER_SETTING);
        server.stop();
    }

    private static WelfareInputCodeActivity submit(String code) throws InterruptedException {
        WelfareInputCodeActivity screen = Robolectric.buildActivity(WelfareInputCodeActivity.class).setup().get();
        // Resetting after setup keeps an earlier toast from ending the wait below at once.
        ShadowToast.reset();
        screen.editText.setText(code);
        screen.button.performClick();
        // Polls up to 250 times at 20 ms, about 5 s in all. Each round idles the main looper so
        // the toast posted from the request thread can run.
        for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void validCodeIsAcceptedOnceAndClosesTheScreen() throws Exception {
        // The spaces are trimmed before sending. The second try gets 409 because the server
        // removed the code on its first use.
        WelfareInputCodeActivity screen = submit("  GIFT2026 ");
        assertEquals("Redeem", screen.button.getText().toString());
        assertEquals("Code GIFT2026 accepted", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        WelfareInputCodeActivity again = submit("GIFT2026");
        assertEquals("Code GIFT2026 refused: unknown or already used", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void emptyCodeShowsAnErrorAndSendsNothing() throws Exception {
        WelfareInputCodeActivity screen = submit("   ");
        assertEquals("Please enter a code", ShadowToast.getTextOfLatestToast());
        // The empty-code toast appears during the click itself, and the server's counter shows
        // that no request was made.
        assertEquals(0, server.received.get());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backImageClosesAndClosingUnbinds() {
        ActivityController<WelfareInputCodeActivity> controller =
                Robolectric.buildActivity(WelfareInputCodeActivity.class).setup();
        WelfareInputCodeActivity screen = controller.get();
        // The button is kept in a local because destroying the screen nulls the field.
        View button = screen.button;
        assertTrue(button.hasOnClickListeners());

        screen.backImg.performClick();
        assertTrue(screen.isFinishing());
        // Destroy unbinds, which clears the bound fields and the button's click listener.
        controller.pause().stop().destroy();
        assertNull(screen.layout);
        assertNull(screen.editText);
        assertNull(screen.activity_welfare_input_code_des);
        assertFalse(button.hasOnClickListeners());
    }
}
