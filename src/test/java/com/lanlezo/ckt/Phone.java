package com.lanlezo.ckt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the phone does for the app under Robolectric, for the start and the tests: it grants the
 * app's permissions and creates the manifest's content providers when the app starts, runs the main looper, puts a finger on a view
 * and shows toasts.
 */
public class Phone {
    public static void startApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_PERMISSIONS);
        // The app asks only for normal permissions, which a phone grants when it installs the app.
        shadowOf(app).grantPermissions(info.requestedPermissions);
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    public static void runLooper(double seconds) {
        // Seconds to milliseconds, e.g. 1.5 gives 1500 ms; runs what falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** A finger on the view: down, then at once or after the looper ran for a while, up. */
    public static void touch(View view, boolean hold) {
        // Both events share this down time, so they form one gesture.
        long down = SystemClock.uptimeMillis();
        // The middle of the view, in its own coordinates.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 0; hold && i < 50; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        // The up time is read again, so a hold is as long as the tasks run before it took.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    public static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Reads the shadow's private "text" field, which depends on Robolectric's field name.
            texts.add(ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        return texts;
    }
}
