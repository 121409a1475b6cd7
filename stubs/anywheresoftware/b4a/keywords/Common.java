// Replaces part of the B4A runtime: the Common keywords (constants, units, logging, dialogs, files)
// that B4A code calls as statics.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Only the keywords the app calls are here; B4A's Common also has others such as Msgbox, InputList
 * and CallSub, which this stub lacks.
 */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    /**
     * The color argument is ignored here and the message is logged just as Log does; B4A shows it
     * in that color in the IDE's logs.
     */
    public static void LogColor(String message, int color) {
        Log.i("B4A", message);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static ExceptionWrapper LastException(BA ba) {
        return AbsObjectWrapper.ConvertToWrapper(new ExceptionWrapper(), ba.sharedProcessBA.lastException);
    }

    public static class ExceptionWrapper extends AbsObjectWrapper<Exception> {
        public String getMessage() {
            return String.valueOf(getObject().getMessage());
        }
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    /** The view or object that raised the event in progress. */
    public static Object Sender(BA ba) {
        return ba.sharedProcessBA.sender;
    }

    public static void StartActivity(BA ba, Object intent) {
        ba.context.startActivity((Intent) intent);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        return LoadBitmapSample(dir, fileName, 0, 0);
    }

    /** Decodes the image, halving its size while it stays at least maxWidth x maxHeight. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
            throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
            BitmapFactory.decodeStream(in, null, o);
        }
        int sample = 1;
        while (maxWidth > 0 && o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
            sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
            Bitmap b = BitmapFactory.decodeStream(in, null, o);
            if (b == null)
                throw new IOException("Error loading bitmap: " + fileName);
            return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), b);
        }
    }

    /** Runs the main thread's messages that are already due and returns, never waiting. */
    public static void DoEvents() {
        Msgbox.runDueMessages();
    }

    /** Modal: returns the DialogResponse of the button chosen (Back gives CANCEL). */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            Bitmap icon, BA ba) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        return Msgbox.showModal(b, positive, cancel, negative);
    }

    /**
     * Only six colors and RGB are defined here; B4A's Colors also has Red, Gray, Yellow, ARGB and
     * others.
     */
    public static class Colors {
        public static final int White = Color.WHITE, Black = Color.BLACK, Blue = Color.BLUE, Green = Color.GREEN,
                Magenta = Color.MAGENTA, Transparent = Color.TRANSPARENT;

        public static int RGB(int r, int g, int b) {
            return Color.rgb(r, g, b);
        }
    }

    /**
     * Only three gravities are defined here; B4A's Gravity also has TOP, BOTTOM, RIGHT, CENTER and
     * others.
     */
    public static class Gravity {
        public static final int FILL = android.view.Gravity.FILL, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL,
                LEFT = android.view.Gravity.LEFT;
    }

    /**
     * Only Or exists here; B4A's Bit also has And, Xor, Not and the shift operations.
     */
    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public static class Typeface {
        public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
    }

    public static class DialogResponse {
        public static final int POSITIVE = -1, CANCEL = -3, NEGATIVE = -2;
    }

    public static class Regex {
        public static String[] Split(String pattern, String text) {
            return java.util.regex.Pattern.compile(pattern).split(text);
        }
    }
}
