/*
 * Exercises key presses, touches and lifecycle changes on a running main, and checks their effects
 * through the settings store, started intents, dialog answers and the B4A log. Launch counts
 * matter: Back opens the rating dialog after four launches, when the run counter reads "3", but
 * not after three. press posts its dialog answers after sending the key, so they run when the
 * looper idles. The log checks count messages under the B4A tag that contain the given text.
 */
package iptv.player;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The Back key, share, the long-press switch, pause and resume, the event subs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
public class KeysTest {
    /** Launches the app as many times as given; the last launch keeps running. */
    static main launches(int count) throws Exception {
        // The first launch resets the process, and each further launch first tears down the one
        // before, so the store sees exactly count launches.
        ActivityController<main> c = AppHost.launch();
        for (int i = 1; i < count; i++) {
            c.pause().stop().destroy();
            c = AppHost.launch();
        }
        return c.get();
    }

    /** Presses and releases a key, answering the dialogs it opens. */
    @SafeVarargs
    static void press(main m, int keyCode, Consumer<AlertDialog>... answers) {
        // Down and then up, as a real key press sends them.
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        AppHost.answer(answers);
        AppHost.idle(10);
    }

    static boolean logged(String text) {
        return count(text) > 0;
    }

    static long count(String text) {
        return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.contains(text)).count();
    }

    @Test
    public void backKey() throws Exception {
        main m = launches(4);
        // With the side menu open, Back only closes the menu and does not finish.
        AppHost.swipeFromLeftEdge(m);
        press(m, KeyEvent.KEYCODE_BACK);
        assertFalse(m._sm.getVisible());
        assertFalse(m.isFinishing());
        // On the fourth launch the next Back opens the rating dialog; its positive button starts
        // the store intent, stores rating as yes and finishes.
        press(m, KeyEvent.KEYCODE_BACK, AppHost.button(BUTTON_POSITIVE));
        Intent store = shadowOf(m).getNextStartedActivity();
        assertEquals("market://details?id=iptv.player", store.getDataString());
        assertEquals("yes", m._kv._getsimple("rating"));
        assertTrue(m.isFinishing());
        // With rating yes, the first Back stops the video and marks the ad as shown without
        // finishing; only the Back after it finishes.
        m = AppHost.launch().get();
        press(m, KeyEvent.KEYCODE_BACK);
        assertEquals("stopped", PlaybackTest.video(m).getState());
        assertEquals("yes", m._kv._getsimple("ad_shown"));
        assertFalse(m.isFinishing());
        press(m, KeyEvent.KEYCODE_BACK);
        assertTrue(m.isFinishing());
    }

    @Test
    public void ratingCancelAsksAgainNextTime() throws Exception {
        main m = launches(4);
        ArrayList<String> asked = new ArrayList<>();
        // Records whether the dialog is showing when the answer runs, then presses the neutral
        // button.
        Consumer<AlertDialog> cancel = d -> {
            asked.add(d.isShowing() ? "asked" : "none");
            d.getButton(BUTTON_NEUTRAL).performClick();
        };
        press(m, KeyEvent.KEYCODE_BACK, cancel);
        // Neutral leaves rating at no and still finishes the activity.
        assertEquals("no", m._kv._getsimple("rating"));
        assertTrue(m.isFinishing());
        m = AppHost.launch().get();
        press(m, KeyEvent.KEYCODE_BACK, cancel);
        // Both launches asked, so a neutral answer does not stop the question from coming back,
        // and no store intent was started.
        assertEquals("[asked, asked]", asked.toString());
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void noRatingBeforeTheThirdLaterLaunch() throws Exception {
        main m = launches(3);
        press(m, KeyEvent.KEYCODE_BACK);
        // After three launches (counter "2"), Back opens no dialog and goes straight to the ad
        // step.
        assertNull(AppHost.latestDialog());
        assertEquals("yes", m._kv._getsimple("ad_shown"));
        assertFalse(m.isFinishing());
    }

    @Test
    public void otherKeysGoOnToTheActivity() throws Exception {
        main m = AppHost.launch().get();
        // A key other than Back leaves the ad flag unchanged and does not finish.
        press(m, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals("no", m._kv._getsimple("ad_shown"));
        assertFalse(m.isFinishing());
    }

    @Test
    public void share() throws Exception {
        main m = AppHost.launch().get();
        // The share image is found by its tag, the name the layout gives it.
        for (View v : AppHost.views(m.layout))
            if ("imgShare".equals(v.getTag()))
                v.performClick();
        Intent chooser = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent as its extra.
        Intent message = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, message.getAction());
        assertEquals("text/plain", message.getType());
        assertTrue(message.getStringExtra(Intent.EXTRA_TEXT).contains("id=iptv.player"));
    }

    /** Holds a finger on the screen for longer than a long press. */
    static void hold(main m) {
        View screen = m.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // The touch lands at x 900, y 300 px, away from the left edge, and is held for the
        // long-press timeout plus 200 ms.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 300, 0));
        AppHost.idle(ViewConfiguration.getLongPressTimeout() + 200);
        screen.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 900, 300, 0));
        AppHost.idle(500);
    }

    @Test
    public void checkBoxTurnsLongPressOff() throws Exception {
        main m = AppHost.launch().get();
        hold(m);
        // A count rather than logged, because each hold must add exactly one line.
        assertEquals(1, count("onLongPress"));
        View box = null;
        for (View v : AppHost.views(m.layout))
            if ("chbx".equals(v.getTag()))
                box = v;
        // Clicking the checkbox turns long press off and a second click turns it back on, so the
        // count goes 1, 1, 2.
        box.performClick();
        hold(m);
        assertEquals(1, count("onLongPress"));
        box.performClick();
        hold(m);
        assertEquals(2, count("onLongPress"));
    }

    @Test
    public void pauseAndResume() throws Exception {
        main m = ChannelListTest.chooseLocal(PlaybackTest.PLAYLIST);
        ActivityController<main> c = AppHost.current;
        assertTrue(logged("AnalyticsTracker started"));
        PlaybackTest.touchChannel(m, 1);
        // The multicast lock is the reflector's Target; touching the udp channel has acquired it.
        WifiManager.MulticastLock lock = (WifiManager.MulticastLock) m._reflectorigmp.Target;
        assertTrue(lock.isHeld());
        // Pause stops the tracker and releases the lock; resume starts both again.
        c.pause();
        assertTrue(logged("AnalyticsTracker stopped"));
        assertFalse(lock.isHeld());
        // Cleared so the started check can only match the resume.
        ShadowLog.clear();
        c.resume();
        AppHost.idle(10);
        assertTrue(logged("AnalyticsTracker started"));
        assertTrue(lock.isHeld());
        // Choosing the playlist releases it; a pause and resume then leave it released.
        AppHost.touchMenuRow(m, 1, 0);
        c.pause();
        c.resume();
        AppHost.idle(10);
        assertFalse(lock.isHeld());
    }

    @Test
    public void eventsReachTheirSubs() throws Exception {
        main m = AppHost.launch().get();
        // Both ad loads fail under the test host, and the launch logs each failure.
        assertTrue(logged("Banner Failed"));
        assertTrue(logged("Interstitial Failed"));
        View screen = m.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // A 200 px horizontal drag from x 600 over 40 ms; the log must show the raw down and up
        // touches (actions 0 and 1) plus the down, scroll and fling gestures.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 300, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 700, 300, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 800, 300, 0));
        for (String gesture : new String[] {"onTouch action=0", "onDown", "onScroll", "onFling", "onTouch action=1"})
            assertTrue(gesture, logged(gesture));
    }
}
