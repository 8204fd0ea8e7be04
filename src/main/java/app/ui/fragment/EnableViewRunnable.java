/*
 * When run, sets the captured view back to enabled. The owner argument is not stored.
 */
package app.ui.fragment;

import android.view.View;

public class EnableViewRunnable implements Runnable {

    public final View view;

    public EnableViewRunnable(Object owner, View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
