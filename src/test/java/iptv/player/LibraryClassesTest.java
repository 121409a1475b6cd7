/*
 * Calls the bundled video, media controller, outline text and ad wrapper classes as a B4A module
 * would, each initialized with the activity BA of a fresh launch and an event prefix. Setters are
 * checked by reading the inner view's values back; events are checked by calling the inner
 * listeners directly and finding the sub names in the log. A prefix with no matching subs in main
 * leaves the listeners null, and a paused activity gets no events.
 */
package iptv.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uk.co.jalmevik.b4a.vitamio.widget.MediaController;
import uk.co.jalmevik.b4a.vitamio.widget.OutlineTextView;
import uk.co.jalmevik.b4a.vitamio.widget.VideoView;
import valvarex.ValvaRex;

/** The library classes shipped in the app, called as a B4A module calls them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
public class LibraryClassesTest {
    /**
     * Each call relaunches the app in a new process, so main.mostCurrent then refers to that
     * launch.
     */
    static BA ba() throws Exception {
        return AppHost.launch().get().activityBA;
    }

    @Test
    public void videoViewKeepsWhatItIsGiven() throws Exception {
        VideoView v = new VideoView();
        v.Initialize(ba(), "VitamioVideoView1");
        // The inner view, read back after the wrapper's calls.
        io.vov.vitamio.widget.VideoView view = v.getObject();
        v.SetVideoPath("http://localhost:9/a");
        v.SetVideoQuality(VideoView.VIDEO_QUALITY_LOW);
        // Only the layout mode is read back, not the second argument.
        v.SetVideoLayout(VideoView.VIDEO_LAYOUT_ZOOM, 1.5f);
        v.SetAudioTrack(2);
        v.SetSubTrack(3);
        v.AddTimedTextSource("/subs.srt");
        v.SetMetaEncoding("UTF-8");
        // Left 0.25 and right 0.5; only the right volume is checked.
        v.SetVolume(0.25f, 0.5f);
        v.SetBufferSize(4096);
        Map headers = new Map();
        headers.Initialize();
        headers.Put("User-Agent", "b4a");
        v.SetVideoHeaders(headers);
        v.SeekTo(1000);
        // Start and then StopPlayback move the state from started to stopped, while the path,
        // tracks and seek position stay as set.
        v.Start();
        assertEquals("started", view.getState());
        v.StopPlayback();
        assertEquals("http://localhost:9/a", view.getVideoPath());
        assertEquals(VideoView.VIDEO_QUALITY_LOW, view.getVideoQuality());
        assertEquals(VideoView.VIDEO_LAYOUT_ZOOM, v.GetVideoLayout());
        assertEquals(2, v.GetAudioTrack());
        assertEquals(3, v.GetTimedTextTrack());
        assertEquals("/subs.srt", v.GetTimedTextPath());
        assertEquals("UTF-8", v.GetMetaEncoding());
        assertEquals(0.5f, view.getVolumeRight(), 0);
        assertEquals(4096, view.getBufferSize());
        HashMap<String, String> expected = new HashMap<>();
        expected.put("User-Agent", "b4a");
        assertEquals(expected, view.getVideoHeaders());
        assertEquals(1000, view.getSeekPosition());
        assertEquals("stopped", view.getState());
        assertEquals(0, v.GetVideoWidth());
        assertFalse(v.IsPlaying());
        // The wrapper hands back the player's subtitle types unchanged.
        assertArrayEquals(io.vov.vitamio.MediaPlayer.SUB_TYPES, v.GetSubTypes());
        assertTrue(v.CheckVitamioLibs(main.mostCurrent.activityBA));
    }

    @Test
    public void positionsTakeLeftBeforeTop() throws Exception {
        VideoView v = new VideoView();
        v.Initialize(ba(), "VitamioVideoView1");
        // SetLayout takes left, top, width and height; setLeft then changes only the left, giving
        // 5 and 20.
        v.SetLayout(10, 20, 30, 40);
        v.setLeft(5);
        assertEquals(Arrays.asList(5, 20), Arrays.asList(v.getLeft(), v.getTop()));
        MediaController c = new MediaController();
        c.Initialize(ba(), "VitamioMediaController1");
        c.SetLayout(10, 20, 30, 40);
        // The controller reports the left and top it was given.
        assertEquals(Arrays.asList(10, 20), Arrays.asList(c.getLeft(), c.getTop()));
    }

    @Test
    public void noTracksGiveAnUninitializedMap() throws Exception {
        VideoView v = new VideoView();
        v.Initialize(ba(), "VitamioVideoView1");
        // With no media loaded there are no tracks, and the maps come back uninitialized rather
        // than empty.
        assertFalse(v.GetAudioTrackMap("UTF-8").IsInitialized());
        assertFalse(v.GetSubTrackMap("UTF-8").IsInitialized());
    }

    @Test
    public void videoEventsReachTheSubsThatExist() throws Exception {
        VideoView v = new VideoView();
        v.Initialize(ba(), "VitamioVideoView1");
        io.vov.vitamio.widget.VideoView view = v.getObject();
        // Calling the inner listener raises the event, logged as the prefix followed by _Complete.
        view.getOnCompletionListener().onCompletion(null);
        assertTrue(KeysTest.logged("VitamioVideoView1_Complete"));
        // The error sub returns True, the info sub False: the player gets each sub's answer.
        assertTrue(view.getOnErrorListener().onError(null, 1, 0));
        // The info listener returns False here, so the player is not told the event was handled.
        assertFalse(view.getOnInfoListener().onInfo(null, 701, 0));
        view.getOnTimedTextListener().onTimedText("text");
        assertTrue(KeysTest.logged("VitamioVideoView1_TextSubtitleUpdated"));
        VideoView noSubs = new VideoView();
        // A prefix with no subs in main leaves the prepared and error listeners unset.
        noSubs.Initialize(main.mostCurrent.activityBA, "NoSuchView");
        assertNull(noSubs.getObject().getOnPreparedListener());
        assertNull(noSubs.getObject().getOnErrorListener());
    }

    @Test
    public void noVideoEventsWhilePaused() throws Exception {
        VideoView v = new VideoView();
        v.Initialize(ba(), "VitamioVideoView1");
        // While the activity is paused the prepared sub is not logged, and onError answers false
        // instead of the sub's True.
        AppHost.current.pause();
        v.getObject().getOnPreparedListener().onPrepared(null);
        assertFalse(KeysTest.logged("VitamioVideoView1_Prepared"));
        assertFalse(v.getObject().getOnErrorListener().onError(null, 1, 0));
    }

    @Test
    public void mediaControllerRaisesHiddenAndShown() throws Exception {
        MediaController c = new MediaController();
        c.Initialize(ba(), "VitamioMediaController1");
        // Show and Hide flip IsShowing and raise Shown and Hidden.
        c.Show();
        assertTrue(c.IsShowing());
        assertTrue(KeysTest.logged("VitamioMediaController1_Shown"));
        c.Hide();
        assertFalse(c.IsShowing());
        assertTrue(KeysTest.logged("VitamioMediaController1_Hidden"));
    }

    @Test
    public void outlineTextViewCallsReachItsTextView() throws Exception {
        OutlineTextView t = new OutlineTextView();
        t.Initialize(ba());
        t.SetText("Subtitle");
        t.SetTextColor(Color.YELLOW);
        t.SetTextSize(20);
        t.SetTypeface(Typeface.MONOSPACE);
        // Radius 2, offsets 1 and 1, black; only the radius is read back.
        t.SetShadowLayer(2, 1, 1, Color.BLACK);
        assertEquals("Subtitle", t.getObject().getText().toString());
        assertEquals(Color.YELLOW, t.getObject().getCurrentTextColor());
        assertEquals(Typeface.MONOSPACE, t.getObject().getTypeface());
        assertEquals(2, t.getObject().getShadowRadius(), 0);
    }

    @Test
    public void mopubAdsRaiseTheirEvents() throws Exception {
        ValvaRex ads = new ValvaRex();
        BA ba = ba();
        // The ad adapters are registered before the banner and interstitial are initialized; the
        // banner's unit id is set at initialization.
        ads.AddToMopub_Appbrain(ba, "test-device");
        ads.AddToMopub_StartApp(ba, "developer", "app");
        ads.AddToMopub_MobileCore(ba, "hash");
        ads.TapForTap_Test(ba);
        ads.AdMob_Test(ba, "test-device");
        ads.InitializeMopub_Banner(ba, "Banner", "banner-unit");
        assertEquals("banner-unit", ads.getObject().getAdUnitId());
        ads.InitializeMopub_Interstitial(ba, "Interstitial", "interstitial-unit");
        // Cleared so the failures found must come from these loads rather than from the launch.
        org.robolectric.shadows.ShadowLog.clear();
        ads.LoadMopub_Banner();
        ads.PreloadMopub_Interstitial();
        // The load results arrive through the looper, so it idles before the checks.
        AppHost.idle(10);
        assertTrue(KeysTest.logged("Banner Failed"));
        assertTrue(KeysTest.logged("Interstitial Failed"));
        // With the interstitial's load failed, showing it raises no Shown event.
        ads.ShowMopub_Interstitial();
        AppHost.idle(10);
        assertFalse(KeysTest.logged("Interstitial Shown"));
    }
}
