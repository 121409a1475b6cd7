// Replaces the B4A Dialogs library (anywheresoftware.b4a.agraham.dialogs), which no registry serves:
// modal text input and file choosing dialogs that answer like Msgbox2.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
    private String input = "";

    private static AlertDialog.Builder builder(BA ba, String title, Bitmap icon) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        return b;
    }

    /** Modal: returns the DialogResponse of the button chosen. */
    public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
        EditText edit = new EditText(ba.context);
        edit.setSingleLine(true);
        int result = Msgbox.showModal(builder(ba, title, icon).setMessage(message).setView(edit), positive, cancel, negative);
        input = edit.getText().toString();
        return result;
    }

    public String getInput() {
        return input;
    }

    public static class FileDialog {
        private String filePath = "", chosenName = "";

        public void setFilePath(String dir) {
            filePath = dir;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getChosenName() {
            return chosenName;
        }

        /** Modal: touching a folder opens it, touching a file chooses it. */
        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            chosenName = "";
            TextView label = new TextView(ba.context);
            ListView list = new ListView(ba.context);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(ba.context, android.R.layout.simple_list_item_1, new ArrayList<>());
            list.setAdapter(adapter);
            Runnable refresh = () -> {
                adapter.clear();
                if (new File(filePath).getParent() != null)
                    adapter.add("..");
                ArrayList<String> names = new ArrayList<>();
                File[] files = new File(filePath).listFiles();
                for (File f : files == null ? new File[0] : files)
                    names.add(f.isDirectory() ? f.getName() + "/" : f.getName());
                names.sort(String.CASE_INSENSITIVE_ORDER);
                adapter.addAll(names);
                label.setText(filePath);
            };
            refresh.run();
            list.setOnItemClickListener((parent, view, position, id) -> {
                String name = adapter.getItem(position);
                if (name.equals("..") || name.endsWith("/")) {
                    File dir = name.equals("..") ? new File(filePath).getParentFile()
                            : new File(filePath, name.substring(0, name.length() - 1));
                    filePath = dir.getAbsolutePath();
                    chosenName = "";
                    refresh.run();
                } else {
                    chosenName = name;
                    label.setText(new File(filePath, name).getPath());
                }
            });
            LinearLayout layout = new LinearLayout(ba.context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(label);
            layout.addView(list);
            return Msgbox.showModal(builder(ba, title, icon).setView(layout), positive, cancel, negative);
        }
    }
}
