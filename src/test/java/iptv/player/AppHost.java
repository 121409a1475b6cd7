package iptv.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Does the host's part for the tests: starts the app as a phone would and answers its dialogs. */
final class AppHost {
    /** A new process: main's statics as they are when the app is first loaded. */
    static void newProcess() throws Exception {
        // Every launch runs in the same JVM, so main's statics keep the last test's values until
        // they are reset here.
        main.isFirst = true;
        main.afterFirstLayout = false;
        main.mostCurrent = null;
        main.previousOne = null;
        // The flag is private, so it is cleared through reflection.
        Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.setBoolean(null, false);
    }

    /** The activity that the last launch started. */
    static ActivityController<main> current;

    /** Starts main in a new process and lets its first layout and Activity_Create run. */
    static ActivityController<main> launch() throws Exception {
        newProcess();
        current = Robolectric.buildActivity(main.class).setup();
        // Advances the main looper 100 ms so the posted first layout and Activity_Create get to
        // run.
        idle(100);
        return current;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Answers the modal dialogs that the following touch opens, in turn: each answer is posted
     * once the dialog before it has been answered.
     */
    @SafeVarargs
    static void answer(Consumer<AlertDialog>... answers) {
        answerFrom(answers, 0);
    }

    private static void answerFrom(Consumer<AlertDialog>[] answers, int i) {
        if (i < answers.length)
            BA.handler.post(() -> {
                // Takes the most recently shown dialog, which must be an AlertDialog.
                answers[i].accept((AlertDialog) ShadowDialog.getLatestDialog());
                answerFrom(answers, i + 1);
            });
    }

    static Consumer<AlertDialog> button(int which) {
        return d -> d.getButton(which).performClick();
    }

    /** Types text into the dialog's field and presses OK. */
    static Consumer<AlertDialog> type(String text) {
        return d -> {
            // Fills every text field in the dialog, not only the first.
            for (View v : views(d.getWindow().getDecorView()))
                if (v instanceof EditText)
                    ((EditText) v).setText(text);
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        };
    }

    /** The user's swipe to the right from the screen's left edge. */
    static void swipeFromLeftEdge(main m) {
        View screen = m.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // Goes down 5 px from the left edge, then moves to 150 and 300 px across in 50 ms steps,
        // at a constant height of 200.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 200, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 150, 200, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 200, 0));
    }

    /** Touches child view i of row r of the side menu (0 the label, 1 the icon). */
    static void touchMenuRow(main m, int r, int i) throws Exception {
        // Panels come in the order they were added, so r is the row's index in the menu list.
        m._smscroll._getpanel(r).GetView(i).getObject().performClick();
    }

    static String menuRowText(main m, int r) throws Exception {
        return ((TextView) m._smscroll._getpanel(r).GetView(0).getObject()).getText().toString();
    }

    static int menuRowColor(main m, int r) throws Exception {
        return ((TextView) m._smscroll._getpanel(r).GetView(0).getObject()).getCurrentTextColor();
    }

    /** Every view below root, depth first. */
    static ArrayList<View> views(View root) {
        ArrayList<View> all = new ArrayList<>();
        all.add(root);
        // Parents come before their children.
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
        return all;
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
