/*
 * Robolectric tests that drive the main activity through real clicks and touch events and check
 * what the player shows afterwards. Touching a channel row sets the video path, shows a toast
 * naming the route, hides the loading image and colours the row GREEN. A UDP row holds a multicast
 * lock, or, once a proxy is chosen, is fetched over HTTP through it. A double tap toggles full
 * screen and resizes the video panel to the stream's aspect ratio. A single tap shows the status
 * bar for two seconds.
 */
package iptv.player;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Playing a channel, full screen and the status bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
public class PlaybackTest {
    /**
     * Two channels: row 0 is an HTTP URL and row 1 a UDP multicast address, so each route the
     * player chooses from the URL scheme can be reached by row index.
     */
    static final String PLAYLIST = "#EXTM3U\n#EXTINF:-1,One\nhttp://localhost:9/one\n#EXTINF:-1,Two\nudp://@239.1.1.1:1234\n";

    /**
     * getObject hands back the Android view held by the activity's wrapper field, so the asserts
     * can read the path the player was given.
     */
    static io.vov.vitamio.widget.VideoView video(main m) {
        return m._vitamiovideoview1.getObject();
    }

    /**
     * Clicking the row's panel runs its click listener directly, without touch events, so the
     * channel list's own touch handling is not exercised here.
     */
    static void touchChannel(main m, int row) throws Exception {
        m._tvlistscroll._getpanel(row).getObject().performClick();
    }

    /**
     * Child 1 of a row's panel is the TextView whose text colour marks the playing channel: GREEN
     * when chosen, white otherwise.
     */
    static int channelColor(main m, int row) throws Exception {
        return ((TextView) m._tvlistscroll._getpanel(row).GetView(1).getObject()).getCurrentTextColor();
    }

    /** A tap of the user's finger at x, y of the screen, starting at time t. */
    static void tap(main m, float x, float y, long t) {
        // Sending to the decor view lets every view of the window, including any gesture detector
        // on the video area, see the touch as a real finger would.
        View screen = m.getWindow().getDecorView();
        // Both events share the same point and the UP comes 50 ms after the DOWN, too short and
        // too still to count as a long press or a scroll.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void doubleTap(main m) {
        // With the second tap 150 ms after the first, both fall inside the double-tap timeout. At
        // xhdpi, x = 900 px is 450 dp, right of the 150 dp channel list, so the taps land on the
        // video area.
        long t = SystemClock.uptimeMillis();
        tap(m, 900, 300, t);
        tap(m, 900, 300, t + 150);
        AppHost.idle(500);
    }

    @Test
    public void playChannel() throws Exception {
        main m = ChannelListTest.chooseLocal(PLAYLIST);
        ArrayList<String> seen = new ArrayList<>();
        // The runnable is queued before the click, so it only runs if the click's handling pumps
        // the main queue while loading. It records the loading state and then, after moving the
        // clock on 100 ms, queues a second read of the frame index.
        BA.handler.post(() -> {
            seen.add("loading " + m._imgloading.getObject().isShown() + " frame " + main._frame);
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            BA.handler.post(() -> seen.add("frame " + main._frame));
        });
        touchChannel(m, 0);
        // Both entries prove the loading image was shown at frame 0 and advanced to frame 1 after
        // 100 ms, all before the click returned.
        assertEquals("[loading true frame 0, frame 1]", seen.toString());
        assertEquals("http://localhost:9/one", video(m).getVideoPath());
        // The toast names the route taken; an http URL plays as given.
        assertEquals(m.getString(R.string.http_stream), ShadowToast.getTextOfLatestToast());
        assertEquals(SideMenuTest.GREEN, channelColor(m, 0));
        assertTrue(m._pnllayout.getObject().isShown());
        assertFalse(m._imgloading.getObject().isShown());
        assertTrue(m._imgtvoff.getObject().isShown());
    }

    @Test
    public void streamRoutesAndHighlight() throws Exception {
        main m = ChannelListTest.chooseLocal(PLAYLIST);
        touchChannel(m, 1);
        assertEquals("udp://@239.1.1.1:1234", video(m).getVideoPath());
        // The multicast lock is read from the Target field of the activity's reflector and must be
        // held while a udp stream plays without a proxy.
        WifiManager.MulticastLock lock = (WifiManager.MulticastLock) m._reflectorigmp.Target;
        assertTrue(lock.isHeld());
        // Choosing the playlist again releases the lock.
        AppHost.touchMenuRow(m, 1, 0);
        assertFalse(lock.isHeld());
        // Menu rows here are: 0 the playlists header, 1 the playlist, 2 the proxies header, 3 the
        // new proxy. Choosing row 3 makes the proxy the default.
        SideMenuTest.addProxy(m, "localhost:4022");
        AppHost.touchMenuRow(m, 3, 0);
        touchChannel(m, 1);
        // With a proxy chosen, the udp address is appended to the proxy's http URL instead of
        // being played directly.
        assertEquals("http://localhost:4022/udp://@239.1.1.1:1234", video(m).getVideoPath());
        assertEquals(m.getString(R.string.udp_proxy_stream), ShadowToast.getTextOfLatestToast());
        // Touching another channel must move the highlight, leaving only one GREEN row.
        touchChannel(m, 0);
        assertEquals(Color.WHITE, channelColor(m, 1));
        assertEquals(SideMenuTest.GREEN, channelColor(m, 0));
    }

    @Test
    public void channelAfterSwitchingToAShorterPlaylist() throws Exception {
        main m = ChannelListTest.chooseLocal(PLAYLIST);
        // Row 1 is chosen in the two-channel list before switching to a list that has only row 0.
        touchChannel(m, 1);
        Files.writeString(new File(Environment.getExternalStorageDirectory(), "one.m3u").toPath(), "#EXTM3U\n#EXTINF:-1,One\nhttp://localhost:9/one\n");
        // The first answer picks the file route on the add dialog, the second opens one.m3u in the
        // file dialog and confirms it. Msgbox.showModal holds the caller until a button closes the
        // dialog, so the answers must be set before the touch that opens them.
        AppHost.answer(AppHost.button(BUTTON_NEGATIVE), SideMenuTest.pick("one.m3u").andThen(AppHost.button(BUTTON_POSITIVE)));
        AppHost.touchMenuRow(m, 0, 1);
        // Row 2 is the new one-channel playlist, below the header and the first playlist.
        AppHost.touchMenuRow(m, 2, 0);
        touchChannel(m, 0);
        assertEquals("http://localhost:9/one", video(m).getVideoPath());
        assertEquals(SideMenuTest.GREEN, channelColor(m, 0));
    }

    @Test
    public void doubleTapFullScreenAndBack() throws Exception {
        main m = AppHost.launch().get();
        // The size a stream reported when it started.
        main._videowidth = 1920;
        main._videoheight = 1080;
        doubleTap(m);
        assertTrue(main._fullscreen);
        assertFalse(m._tvlistscroll._asview().getObject().isShown());
        assertFalse(m._imglogo.getObject().isShown());
        assertFalse(m._lbllogo.getObject().isShown());
        int width = m.layout.getWidth(), height = m.layout.getHeight();
        assertEquals(width, m._pnllayout.getWidth());
        // The panel keeps the stream's aspect. Multiplying before dividing avoids truncating the
        // ratio: a 1280 px wide layout gives 1280 * 1080 / 1920 = 720 px.
        assertEquals(width * 1080 / 1920, m._pnllayout.getHeight());
        doubleTap(m);
        assertFalse(main._fullscreen);
        assertTrue(m._tvlistscroll._asview().getObject().isShown());
        assertTrue(m._lbllogo.getObject().isShown());
        // Back in normal mode, the panel starts after the 150 dp channel list (300 px at xhdpi)
        // and fills the rest of the width.
        assertEquals(Common.DipToCurrent(150), m._pnllayout.getLeft());
        assertEquals(width - Common.DipToCurrent(150), m._pnllayout.getWidth());
    }

    @Test
    public void singleTapShowsTheStatusBarForTwoSeconds() throws Exception {
        main m = AppHost.launch().get();
        // Full screen is read from the window flags: a cleared FLAG_FULLSCREEN means the status
        // bar shows.
        int fullScreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        ArrayList<Boolean> during = new ArrayList<>();
        tap(m, 900, 300, SystemClock.uptimeMillis());
        // Due with the tap's confirmation, so it runs while the status bar shows.
        BA.handler.postDelayed(() -> during.add((m.getWindow().getAttributes().flags & fullScreen) != 0),
                ViewConfiguration.getDoubleTapTimeout());
        long start = System.currentTimeMillis();
        AppHost.idle(400);
        // At least 2000 ms of wall time pass inside idle(400), so the two-second status bar period
        // runs to its end within that call. After it, the flag must be set again.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        assertEquals("[false]", during.toString());
        assertTrue((m.getWindow().getAttributes().flags & fullScreen) != 0);
    }
}
