package iptv.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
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
        main.isFirst = true;
        main.afterFirstLayout = false;
        main.mostCurrent = null;
        main.previousOne = null;
        Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.setBoolean(null, false);
    }

    /** Starts main in a new process and lets its first layout and Activity_Create run. */
    static ActivityController<main> launch() throws Exception {
        newProcess();
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        idle(100);
        return c;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Answers the next modal dialog, which the following touch opens. */
    static void answer(Consumer<AlertDialog> answer) {
        BA.handler.post(() -> answer.accept((AlertDialog) ShadowDialog.getLatestDialog()));
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
    }

    /** Every view below root, depth first. */
    static ArrayList<View> views(View root) {
        ArrayList<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
        return all;
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
