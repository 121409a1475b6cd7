/*
 * Launches the app through AppHost on a landscape phone screen and checks what a launch leaves
 * behind: the settings store and its first values, the start screen, the two side-menu headers and
 * the banner inside the menu. It then checks that the run counter grows by one per later launch
 * and that added playlist URLs and proxies come back. Each launch first resets main's process
 * statics, so later launches read back what earlier ones stored.
 */
package iptv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The first and a later launch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
public class AppStartTest {
    @Test
    public void firstLaunch() throws Exception {
        main m = AppHost.launch().get();
        assertTrue(new File(m.getFilesDir(), "settings.conf").exists());
        // The counter reads "0" after the first launch; laterLaunch shows it rising with each
        // launch after that.
        assertEquals("0", m._kv._getsimple("runs"));
        // Every flag starts as the string "no"; the key is the assertion message, so a failure
        // names the flag.
        for (String key : new String[] {"m3u_default", "udp_default", "sm_m3uHL", "sm_udpHL", "rating", "ad_shown"})
            assertEquals(key, "no", m._kv._getsimple(key));
        // The strip's scroll view sits in the list's base panel, whose parent is the activity
        // layout, so two getParent steps reach it.
        assertSame(m.layout, m._tvlistscroll._asview().getObject().getParent().getParent());
        assertTrue(m._tvlistscroll._asview().getObject().isShown());
        assertTrue(m._imglogo.getObject().isShown());
        assertEquals(m.getString(R.string.welcome_text), m._lbllogo.getText());
        assertTrue(m._lbllogo.getObject().isShown());
        assertTrue(m._imghelp.getObject().isShown());
        assertFalse(m._pnllayout.getObject().isShown());
        assertEquals("M3U playlists", AppHost.menuRowText(m, 0));
        assertEquals("UDP proxies", AppHost.menuRowText(m, 1));
        // Child 1 of each header row is its icon; a null drawable would mean no image was set.
        for (int row = 0; row < 2; row++)
            assertTrue(((ImageView) m._smscroll._getpanel(row).GetView(1).getObject()).getDrawable() != null);
        // Child 1 of the side menu's own panel is the banner view itself.
        assertSame(m._ads.getObject(), m._sm.getMenu().GetView(1).getObject());
        // The designer script stretches the strip to the full height of the screen.
        assertEquals(m.layout.getHeight(), m._tvlistscroll._asview().getObject().getHeight());
    }

    @Test
    public void laterLaunch() throws Exception {
        ActivityController<main> first = AppHost.launch();
        // The first launch adds one URL and one proxy, then is torn down fully, so the next launch
        // starts from the stored state.
        SideMenuTest.addUrl(first.get(), "localhost:8080/list.m3u");
        SideMenuTest.addProxy(first.get(), "localhost:4022");
        first.pause().stop().destroy();
        main m = AppHost.launch().get();
        assertEquals("1", m._kv._getsimple("runs"));
        // Each list holds its header first, then the added entries, so the menu rows run M3U
        // header 0, URL 1, UDP header 2, proxy 3.
        assertEquals(Arrays.asList("M3U playlists", "localhost:8080/list.m3u"), m._m3ulist.getObject());
        assertEquals(Arrays.asList("UDP proxies", "localhost:4022"), m._udplist.getObject());
        assertEquals("localhost:4022", AppHost.menuRowText(m, 3));
        // The third launch is reached only through main.mostCurrent, which that launch sets; its
        // counter reads "2".
        AppHost.launch();
        assertEquals("2", main.mostCurrent._kv._getsimple("runs"));
        assertEquals(Common.Density, m.getResources().getDisplayMetrics().density, 0);
        assertEquals(View.VISIBLE, m.layout.getVisibility());
    }
}
