package com.lanlezo.ckt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): does a phone's part for the app under Robolectric. It launches the manifest's
 * launcher activity and runs its main looper, then carries out the steps given in -Dsteps, separated
 * by ';': "name" taps the view of that id, or else the view showing that text ("name#2" the second
 * such view); "name=text" types text into it; "name~" holds it pressed for a moment; a number waits
 * that many seconds. An activity
 * that a step starts is brought up as a phone would. At the end it prints the texts the screen shows
 * and the toasts, and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
    private Activity activity;

    @Test
    public void start() throws Exception {
        Phone.startApp();
        // The activity the manifest marks as the launcher, as a phone would start it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        show(launch);
        // With no steps given, the split yields one empty step; blank steps, such as from a
        // trailing ';', are skipped.
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isBlank()) continue;
            System.out.println("> " + step);
            // All digits means a wait of that many seconds, not a view name.
            if (step.matches("\\d+")) {
                Phone.runLooper(Integer.parseInt(step));
                continue;
            }
            // Limit 2, so the typed text may itself contain '='.
            String[] nameAndText = step.split("=", 2);
            // Every '~' is dropped from the name, but only a step ending in '~' holds the press.
            String name = nameAndText[0].replace("~", "");
            View view = find(name);
            // Throws ClassCastException if the view is not an EditText.
            if (nameAndText.length == 2) ((EditText) view).setText(nameAndText[1]);
            else Phone.touch(view, step.endsWith("~"));
            Phone.runLooper(3);
            // Only the next started activity is followed; later steps and the screenshot then use
            // it.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) show(started);
        }
        printScreen();
        Bitmap screen = Bitmap.createBitmap(activity.getWindow().getDecorView().getWidth(),
                activity.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888);
        activity.getWindow().getDecorView().draw(new Canvas(screen));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private void show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Screen: " + type.getSimpleName());
        Phone.runLooper(3);
    }

    private View find(String step) {
        String[] nameAndIndex = step.split("#");
        // 1-based: "name" is "name#1".
        int index = nameAndIndex.length > 1 ? Integer.parseInt(nameAndIndex[1]) : 1;
        // 0 when no id has that name; the step then matches visible text instead.
        int id = activity.getResources().getIdentifier(nameAndIndex[0], "id", activity.getPackageName());
        List<View> matches = new ArrayList<>();
        for (View view : shownViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (id != 0 ? view.getId() == id
                    : view instanceof TextView && nameAndIndex[0].equals(((TextView) view).getText().toString())) {
                matches.add(view);
            }
        }
        // Fewer matches than the index asked for, e.g. "Ok#3" with two Ok buttons, is an error.
        if (matches.size() < index) throw new IllegalArgumentException("Nothing on the screen is called " + step);
        return matches.get(index - 1);
    }

    private void printScreen() {
        for (View view : shownViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (!(view instanceof TextView)) continue;
            TextView textView = (TextView) view;
            // An empty box shows its hint in brackets, so inputs still appear in the printout.
            String text = textView.getText().toString().isEmpty() && textView.getHint() != null
                    ? "[" + textView.getHint() + "]" : textView.getText().toString();
            if (!text.isEmpty()) System.out.println("  " + text);
        }
        for (String toast : Phone.toasts()) System.out.println("Toast: " + toast);
    }

    /** The views on the screen, parents before their children. */
    private List<View> shownViews(View view, List<View> views) {
        // isShown is false if this view or any ancestor is hidden, so the whole hidden subtree is
        // skipped.
        if (!view.isShown()) return views;
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownViews(((ViewGroup) view).getChildAt(i), views);
        }
        return views;
    }
}
