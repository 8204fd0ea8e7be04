package com.zendavik.comic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.zendavik.comic.mvvm.view.activity.InitSexSettingActivity;
import com.zendavik.comic.mvvm.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * The start command of the README: `mvn -B -ntp test -Dtest=StartApp`. It starts the app in
 * Robolectric as a phone's launcher does, with the replacement server running on this machine:
 * the launcher activity the manifest names, then every screen the app asks for, as the system
 * would, and saves a picture of each screen (and of each popup over it) in target/screens/. On a
 * first run the app asks for a gender before its main screen; StartApp picks the first, as the
 * user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File folder = new File("target/screens");
    private final Set<Dialog> popups = new HashSet<>();
    private int pictures;

    @Test
    public void start() throws Exception {
        Backend.server();
        folder.mkdirs();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        for (int screens = 0; intent != null && screens < 10; screens++) {
            screen = show(intent);
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null && screen instanceof InitSexSettingActivity) {
                ((InitSexSettingActivity) screen).binding.firstImage.performClick();
                ((InitSexSettingActivity) screen).binding.subtitleView.performClick();
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        assertTrue("the app stopped before its main screen", screen instanceof MainActivity);
    }

    private Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        // Let the screen's requests come back over the io threads, and its timers run.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        String name = type.getSimpleName();
        save(screen.getWindow().getDecorView(), name);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && popups.add(dialog)) {
                save(dialog.getWindow().getDecorView(), name + "-popup");
            }
        }
        return screen;
    }

    private void save(View view, String name) throws IOException {
        if (view.getWidth() == 0) {
            DisplayMetrics display = app.getResources().getDisplayMetrics();
            view.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(folder, String.format("%02d-%s.png", ++pictures, name));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[StartApp] " + file);
    }
}
