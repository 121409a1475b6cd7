/*
 * Robolectric tests of the side menu's rows. The rows are the playlists header, then each
 * playlist, then the proxies header, then each proxy. Column 0 of a row chooses it; column 1 of a
 * header adds through dialogs, and column 1 of an entry removes it. Each change is checked in the
 * row texts and colours and in the values read through m._kv: the "m3u" and "udp" lists, which
 * keep their header text first, and the "m3u_default" and "udp_default" choices, which read "no"
 * when nothing is chosen. Dialog answers are set before the touch that opens them, since a modal
 * dialog holds the caller until a button closes it.
 */
package iptv.player;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The playlists and UDP proxies of the side menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
public class SideMenuTest {
    /**
     * The text colour of the chosen row in both the side menu and the channel list; other rows are
     * Color.WHITE.
     */
    static final int GREEN = Color.rgb(145, 193, 91);

    /** Adds a playlist by URL through the add icon of the playlists row. */
    static void addUrl(main m, String url) throws Exception {
        // The first answer takes the URL route on the add dialog; the second types the address
        // into the input dialog that follows.
        AppHost.answer(AppHost.button(BUTTON_POSITIVE), AppHost.type(url));
        AppHost.touchMenuRow(m, 0, 1);
    }

    /** Adds a proxy through the add icon of the proxies row. */
    static void addProxy(main m, String proxy) throws Exception {
        AppHost.answer(AppHost.type(proxy));
        // The proxies header comes right after the playlists, and the "m3u" list counts its own
        // header, so its size is the header's row. With no playlists the size is 1, which is the
        // row cancelAddsNothing reads as "UDP proxies".
        AppHost.touchMenuRow(m, m._m3ulist.getSize(), 1);
    }

    /** Picks the named entry of the file dialog's list. */
    static Consumer<AlertDialog> pick(String name) {
        // Searches every view of the dialog's window for the ListView and clicks each entry equal
        // to name. In the file dialog a name ending in "/" opens that folder and refreshes the
        // list, so a folder and a file inside it take two chained picks.
        return d -> {
            for (View v : AppHost.views(d.getWindow().getDecorView()))
                if (v instanceof ListView list)
                    for (int i = 0; i < list.getCount(); i++)
                        if (list.getItemAtPosition(i).equals(name))
                            list.performItemClick(null, i, i);
        };
    }

    @Test
    public void addPlaylistByUrl() throws Exception {
        main m = AppHost.launch().get();
        AppHost.swipeFromLeftEdge(m);
        assertTrue(m._sm.getVisible());
        addUrl(m, "localhost:8080/list.m3u");
        assertEquals("localhost:8080/list.m3u", AppHost.menuRowText(m, 1));
        assertEquals(Arrays.asList("M3U playlists", "localhost:8080/list.m3u"), m._kv._getobject("m3u"));
    }

    @Test
    public void cancelAddsNothing() throws Exception {
        main m = AppHost.launch().get();
        // Neutral is the cancel button of a modal dialog. The first touch cancels the URL input
        // after taking the URL route, and the second cancels the add dialog itself.
        AppHost.answer(AppHost.button(BUTTON_POSITIVE), AppHost.button(BUTTON_NEUTRAL));
        AppHost.touchMenuRow(m, 0, 1);
        AppHost.answer(AppHost.button(BUTTON_NEUTRAL));
        AppHost.touchMenuRow(m, 0, 1);
        assertEquals(Arrays.asList("M3U playlists", "UDP proxies"), Arrays.asList(AppHost.menuRowText(m, 0), AppHost.menuRowText(m, 1)));
        assertEquals(Arrays.asList("M3U playlists"), m._kv._getobject("m3u"));
    }

    @Test
    public void addPlaylistFromFile() throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        new File(dir, "lists").mkdirs();
        Files.writeString(new File(dir, "lists/tv.m3u").toPath(), "#EXTM3U\n");
        main m = AppHost.launch().get();
        AppHost.answer(AppHost.button(BUTTON_NEGATIVE), pick("lists/").andThen(pick("tv.m3u")).andThen(AppHost.button(BUTTON_POSITIVE)));
        AppHost.touchMenuRow(m, 0, 1);
        // A file playlist is stored and shown as the absolute folder, a comma, then the file name,
        // for example "<storage>/lists,tv.m3u".
        String row = new File(dir, "lists") + ",tv.m3u";
        assertEquals(row, AppHost.menuRowText(m, 1));
        assertEquals(Arrays.asList("M3U playlists", row), m._kv._getobject("m3u"));
    }

    /**
     * With no playlists, the rows are: 0 playlists header, 1 proxies header, 2 localhost:4022, 3
     * localhost:4023.
     */
    static main twoProxies() throws Exception {
        main m = AppHost.launch().get();
        addProxy(m, "localhost:4022");
        addProxy(m, "localhost:4023");
        return m;
    }

    @Test
    public void addProxy() throws Exception {
        main m = twoProxies();
        assertEquals("localhost:4023", AppHost.menuRowText(m, 3));
        assertEquals(Arrays.asList("UDP proxies", "localhost:4022", "localhost:4023"), m._kv._getobject("udp"));
    }

    @Test
    public void chooseProxyMovesTheHighlight() throws Exception {
        main m = twoProxies();
        // Choosing a proxy stores its text as the UDP default and paints its row GREEN.
        AppHost.touchMenuRow(m, 2, 0);
        assertEquals("localhost:4022", m._kv._getsimple("udp_default"));
        assertEquals(GREEN, AppHost.menuRowColor(m, 2));
        AppHost.touchMenuRow(m, 3, 0);
        assertEquals("localhost:4023", m._kv._getsimple("udp_default"));
        // The earlier choice must return to white, so at most one proxy row stays highlighted.
        assertEquals(Color.WHITE, AppHost.menuRowColor(m, 2));
        assertEquals(GREEN, AppHost.menuRowColor(m, 3));
    }

    @Test
    public void choosePlaylistMovesTheHighlight() throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        for (String name : new String[] {"a.m3u", "b.m3u"})
            Files.writeString(new File(dir, name).toPath(), "#EXTM3U\n");
        main m = AppHost.launch().get();
        // Both files are added through the file route, giving row 1 a.m3u and row 2 b.m3u.
        for (String name : new String[] {"a.m3u", "b.m3u"}) {
            AppHost.answer(AppHost.button(BUTTON_NEGATIVE), pick(name).andThen(AppHost.button(BUTTON_POSITIVE)));
            AppHost.touchMenuRow(m, 0, 1);
        }
        AppHost.touchMenuRow(m, 1, 0);
        assertEquals(GREEN, AppHost.menuRowColor(m, 1));
        AppHost.touchMenuRow(m, 2, 0);
        // The playlist default uses the same folder,name form as the row text.
        assertEquals(dir + ",b.m3u", m._kv._getsimple("m3u_default"));
        assertEquals(Color.WHITE, AppHost.menuRowColor(m, 1));
        assertEquals(GREEN, AppHost.menuRowColor(m, 2));
    }

    @Test
    public void headerRowsDoNothing() throws Exception {
        main m = AppHost.launch().get();
        // Touching column 0 of either header must choose nothing: both defaults stay "no" and the
        // header stays white.
        AppHost.touchMenuRow(m, 0, 0);
        AppHost.touchMenuRow(m, 1, 0);
        assertEquals("no", m._kv._getsimple("m3u_default"));
        assertEquals("no", m._kv._getsimple("udp_default"));
        assertEquals(Color.WHITE, AppHost.menuRowColor(m, 0));
    }

    @Test
    public void removingTheChosenProxyResetsItsDefault() throws Exception {
        main m = twoProxies();
        // Choose localhost:4023, then remove that same row.
        AppHost.touchMenuRow(m, 3, 0);
        AppHost.touchMenuRow(m, 3, 1);
        assertEquals("no", m._kv._getsimple("udp_default"));
        assertEquals(Arrays.asList("UDP proxies", "localhost:4022"), m._kv._getobject("udp"));
        // Two headers and localhost:4022 remain.
        assertEquals(3, m._smscroll._items.getObject().getChildCount());
    }

    @Test
    public void chooseTheProxyThatMovedUp() throws Exception {
        main m = twoProxies();
        // After localhost:4023 is chosen, removing localhost:4022 moves it up to row 2. Touching
        // row 2 must then act on the proxy now shown there, not on the one that was there before.
        AppHost.touchMenuRow(m, 3, 0);
        AppHost.touchMenuRow(m, 2, 1);
        AppHost.touchMenuRow(m, 2, 0);
        assertEquals("localhost:4023", m._kv._getsimple("udp_default"));
        assertEquals(GREEN, AppHost.menuRowColor(m, 2));
    }

    @Test
    public void removingTheLastPlaylistClearsTheChannels() throws Exception {
        File list = new File(Environment.getExternalStorageDirectory(), "tv.m3u");
        Files.writeString(list.toPath(), "#EXTM3U\n#EXTINF:-1,One\nhttp://localhost/one\n");
        main m = AppHost.launch().get();
        AppHost.answer(AppHost.button(BUTTON_NEGATIVE), pick("tv.m3u").andThen(AppHost.button(BUTTON_POSITIVE)));
        AppHost.touchMenuRow(m, 0, 1);
        // Choosing the only playlist loads its single channel.
        AppHost.touchMenuRow(m, 1, 0);
        assertEquals(1, m._tvlistscroll._items.getObject().getChildCount());
        // Removing that playlist must also empty the channel list, reset the playlist default and
        // show the help image again.
        AppHost.touchMenuRow(m, 1, 1);
        assertEquals(0, m._tvlistscroll._items.getObject().getChildCount());
        assertEquals("no", m._kv._getsimple("m3u_default"));
        assertEquals(View.VISIBLE, m._imghelp.getObject().getVisibility());
    }
}
