/*
 * Drives KeyboardWatcher.onGlobalLayout by hand, with a content view whose visible frame height
 * the test changes between calls. It checks that the listener hears one "shown" with the keyboard
 * size and then one "hidden", however often layout runs.
 */
package app.keyboard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Jobs E2, E5 and D9 hide the comment bar by this watcher: it reports only when the keyboard flips. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardWatcherTest {

    /**
     * Read by the overridden getWindowVisibleDisplayFrame, so changing it between layout passes
     * acts as the keyboard opening or closing.
     */
    private int visibleHeight = 2000;

    @Test
    public void reportsOnlyFlipsOfTheKeyboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View content = new View(activity) {
            @Override
            public void getWindowVisibleDisplayFrame(Rect outRect) {
                outRect.set(0, 0, 1080, visibleHeight);
            }
        };
        // Lays the view out 2000 high, so a visible height of 1100 leaves 2000 - 1100 = 900, the
        // size the listener expects.
        content.layout(0, 0, 1080, 2000);
        KeyboardWatcher watcher = new KeyboardWatcher(activity, content);
        List<String> seen = new ArrayList<>();
        watcher.listeners.add(new KeyboardWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardSize) {
                seen.add("shown " + keyboardSize);
            }

            @Override
            public void onKeyboardHidden() {
                seen.add("hidden");
            }
        });

        // The first pass sees the full height, and nothing is expected from it.
        watcher.onGlobalLayout();
        visibleHeight = 1100;
        watcher.onGlobalLayout();
        // A repeat with the same height must not report the keyboard again.
        watcher.onGlobalLayout();
        visibleHeight = 2000;
        watcher.onGlobalLayout();

        assertEquals(List.of("shown 900", "hidden"), seen);
    }
}
