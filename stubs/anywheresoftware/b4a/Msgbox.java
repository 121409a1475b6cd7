// Replaces part of the B4A runtime: modal dialogs. B4A code waits for a dialog's answer in place, so
// while one is open the main thread's messages keep running here until a button closes it.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;

import anywheresoftware.b4a.keywords.Common;

public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<Dialog> open = new ArrayList<>();

    /** Closes every open modal dialog; each then answers CANCEL. */
    public static void dismiss(boolean closing) {
        isDismissing = true;
        for (Dialog d : new ArrayList<>(open))
            d.dismiss();
    }

    /**
     * Adds the non-empty buttons (cancel on the neutral one), shows the dialog and returns the
     * DialogResponse of the button chosen, or CANCEL when it closes otherwise.
     */
    public static int showModal(AlertDialog.Builder builder, String positive, String cancel, String negative) {
        final int[] result = {Common.DialogResponse.CANCEL};
        DialogInterface.OnClickListener choose = (dialog, which) -> result[0] = which;
        if (positive.length() > 0)
            builder.setPositiveButton(positive, choose);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, choose);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, choose);
        AlertDialog dialog = builder.create();
        open.add(dialog);
        dialog.show();
        try {
            while (dialog.isShowing())
                runMessage(true);
        } finally {
            open.remove(dialog);
        }
        return result[0];
    }

    /** Runs the main thread's messages that are due now; never waits. */
    public static void runDueMessages() {
        for (int i = 0; i < 1000 && runMessage(false); i++) ;
    }

    private static Method next;

    /** Runs one message of the main queue; with wait false only one that is already due. */
    private static boolean runMessage(boolean wait) {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        if (!wait && queue.isIdle())
            return false;
        try {
            if (next == null) {
                next = MessageQueue.class.getDeclaredMethod("next");
                next.setAccessible(true);
            }
            Message m = (Message) next.invoke(queue);
            if (m == null)
                return false;
            m.getTarget().dispatchMessage(m);
            return true;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
