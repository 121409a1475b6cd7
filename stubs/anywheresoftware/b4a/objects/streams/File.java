// Replaces part of the B4A runtime: the File object (assets, internal folder, external storage).
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Only these members exist here; B4A's File also has Delete, ReadString, WriteString, ListFiles
 * and DirDefaultExternal.
 */
public class File {
    private static final String ASSETS = "AssetsDir";

    public String getDirAssets() {
        return ASSETS;
    }

    public String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().toString();
    }

    public boolean Exists(String dir, String fileName) {
        if (!dir.equals(ASSETS))
            return new java.io.File(dir, fileName).exists();
        try {
            BA.applicationContext.getAssets().open(fileName).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStream in = dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName));
        return AbsObjectWrapper.ConvertToWrapper(new InputStreamWrapper(), in);
    }

    public OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        return AbsObjectWrapper.ConvertToWrapper(new OutputStreamWrapper(),
                new FileOutputStream(new java.io.File(dir, fileName), append));
    }

    /** The file's lines. */
    public List ReadList(String dir, String fileName) throws IOException {
        List list = new List();
        list.Initialize();
        try (BufferedReader r = new BufferedReader(
                new InputStreamReader(OpenInput(dir, fileName).getObject(), StandardCharsets.UTF_8))) {
            for (String line = r.readLine(); line != null; line = r.readLine())
                list.Add(line);
        }
        return list;
    }

    /** Copies all of the input into the output, then closes the input. */
    public void Copy2(InputStream in, OutputStream out) throws IOException {
        try (InputStream i = in) {
            byte[] buffer = new byte[8192];
            for (int n = i.read(buffer); n > 0; n = i.read(buffer))
                out.write(buffer, 0, n);
        }
    }

    /**
     * The body is empty here; B4A's InputStream also has members such as Close and ReadBytes.
     */
    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }
}
