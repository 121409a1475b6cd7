/*
 * Drives the channel list through the side menu: a playlist is written to external storage or
 * served over HTTP, chosen from the menu, and the rows are read back. Each row panel holds an icon
 * as child 0 and a title label as child 1, whose tag carries the stream URL. Local tests answer,
 * in turn, the two dialogs that the add icon opens; remote tests poll until rows or a toast
 * appear. Native graphics mode lets the icons' pixels be read.
 */
package iptv.player;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The channel list from a local and from a downloaded playlist. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChannelListTest {
    /**
     * Two entries, an http one titled One and a udp one titled new; the second is the one expected
     * to get the green icon.
     */
    static final String PLAYLIST = "#EXTM3U\n#EXTINF:-1,One\nhttp://localhost:9/one\n#EXTINF:-1,new\nudp://@239.1.1.1:1234\n";

    /** Writes a playlist to external storage, adds it through the side menu and chooses it. */
    static main chooseLocal(String text) throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        Files.writeString(new File(dir, "tv.m3u").toPath(), text);
        main m = AppHost.launch().get();
        // The answers are posted before the touch that opens the dialogs: the first dialog is
        // declined with its negative button, and the second has the file picked and then
        // confirmed.
        AppHost.answer(AppHost.button(android.content.DialogInterface.BUTTON_NEGATIVE),
                SideMenuTest.pick("tv.m3u").andThen(AppHost.button(BUTTON_POSITIVE)));
        // Touching child 1, the icon, of header row 0 adds a playlist; touching child 0, the
        // label, of row 1 (the new entry) chooses it.
        AppHost.touchMenuRow(m, 0, 1);
        AppHost.touchMenuRow(m, 1, 0);
        return m;
    }

    static ArrayList<String> titles(main m) throws Exception {
        ArrayList<String> titles = new ArrayList<>();
        // The count comes from the items panel, so it covers only the rows added since the list
        // was last cleared.
        for (int i = 0; i < m._tvlistscroll._items.getObject().getChildCount(); i++)
            titles.add(((TextView) m._tvlistscroll._getpanel(i).GetView(1).getObject()).getText().toString());
        return titles;
    }

    /** Whether the row's icon is mostly blue (TV.png) rather than green (new.png). */
    static boolean blueIcon(main m, int row) throws Exception {
        Bitmap b = ((BitmapDrawable) ((ImageView) m._tvlistscroll._getpanel(row).GetView(0).getObject()).getDrawable()).getBitmap();
        // Samples the middle column an eighth of the way down, which the test takes as a point
        // inside the icon's colored part.
        int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 8);
        return Color.blue(c) > Color.green(c);
    }

    @Test
    public void chooseLocalPlaylist() throws Exception {
        main m = chooseLocal(PLAYLIST);
        // The stored default joins the directory and the file name with a comma.
        String row = Environment.getExternalStorageDirectory() + ",tv.m3u";
        assertEquals(row, m._kv._getsimple("m3u_default"));
        // The chosen entry's text turns green.
        assertEquals(SideMenuTest.GREEN, AppHost.menuRowColor(m, 1));
        assertEquals(Arrays.asList("One", "new"), titles(m));
        // The udp line of the second entry is kept as its title's tag.
        assertEquals("udp://@239.1.1.1:1234", ((TextView) m._tvlistscroll._getpanel(1).GetView(1).getObject()).getTag());
        assertTrue(blueIcon(m, 0));
        assertFalse(blueIcon(m, 1));
        // The help image is gone once channels are shown.
        assertEquals(View.GONE, m._imghelp.getObject().getVisibility());
    }

    @Test
    public void parsingRules() throws Exception {
        // The first #EXTINF has no URL line after it, because the next line is another #EXTINF, so
        // it gives no row; the second keeps only the text after its comma as the title, and
        // trailing blank lines add nothing.
        main m = chooseLocal("#EXTINF:-1,Skipped\n#EXTINF:-1 tvg-id=\"a\",A\nhttp://localhost:9/a\n\n\n");
        assertEquals(Arrays.asList("A"), titles(m));
    }

    @Test
    public void malformedPlaylist() throws Exception {
        // A URL with no #EXTINF line before it rejects the whole playlist with an error toast,
        // leaving no rows and the help image visible.
        main m = chooseLocal("#EXTM3U\nhttp://localhost:9/no-info-line\n");
        assertEquals(m.getString(R.string.m3u_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, titles(m).size());
        assertEquals(View.VISIBLE, m._imghelp.getObject().getVisibility());
    }

    /** Serves the playlist on 127.0.0.1, adds its URL and chooses it; waits for the download. */
    static main chooseRemote(int status, String body, HttpServer server) throws Exception {
        // Each request gets the given status and body; the length header is the UTF-8 byte count.
        server.createContext("/list.m3u", x -> {
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(status, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        server.start();
        main m = AppHost.launch().get();
        SideMenuTest.addUrl(m, "127.0.0.1:" + server.getAddress().getPort() + "/list.m3u");
        // Cleared so that a toast from the earlier steps cannot end the wait.
        ShadowToast.reset();
        AppHost.touchMenuRow(m, 1, 0);
        // Polls at most 500 times, each pass sleeping 10 ms of real time and idling the main
        // looper 10 ms, so the download has real time to run and its result can arrive through the
        // looper.
        for (int i = 0; i < 500 && titles(m).isEmpty() && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            AppHost.idle(10);
        }
        return m;
    }

    @Test
    public void chooseRemotePlaylist() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        try {
            main m = chooseRemote(200, PLAYLIST, server);
            assertEquals(Arrays.asList("One", "new"), titles(m));
            // The downloaded text is cached in the app's files directory under the host and port
            // with .m3u appended.
            File cached = new File(m.getFilesDir(), "127.0.0.1:" + server.getAddress().getPort() + ".m3u");
            assertEquals(PLAYLIST, Files.readString(cached.toPath()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failedDownload() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        try {
            main m = chooseRemote(404, "gone", server);
            // The toast appends the HTTP status code and reason phrase to the download error
            // string.
            assertEquals(m.getString(R.string.m3u_download_error) + "HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
            assertTrue(titles(m).isEmpty());
        } finally {
            server.stop(0);
        }
    }
}
