package com.zendavik.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.util.helper.ActivityJumper;

/**
 * Test support, the host's part: starts screens as the system does and closes every one of them
 * when the test ends, so that no screen of one test is left in the screen list, on the event bus or
 * waiting for an answer in the next.
 */
public final class Screens extends ExternalResource {

    private final List<ActivityController<?>> started = new ArrayList<>();

    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        T screen = controller.setup().get();
        idle();
        return screen;
    }

    /** Starts the screen the app asked for first and not yet started; it must be of that type. */
    public <T extends Activity> T next(Class<T> type) {
        return start(type, assertStarted(type));
    }

    public Intent assertStarted(Class<?> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Closes the screens, the newest first, as a cleared task does. */
    public void closeAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself is destroyed once only
            }
        }
        started.clear();
        ActivityJumper.activities.clear();
    }

    @Override
    protected void after() {
        Backend.settle();
        closeAll();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The colour the screen shows at (x, y) inside view, drawn as the phone draws its window. */
    public static int pixel(View view, int x, int y) {
        View screen = view.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return bitmap.getPixel(at[0] + x, at[1] + y);
    }

    /** The text of the last toast, plain or in the app's own card. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        ViewGroup card = (ViewGroup) toast.getView();
        return ((TextView) card.getChildAt(card.getChildCount() - 1)).getText().toString();
    }
}
