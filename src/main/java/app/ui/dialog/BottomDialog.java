package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.base.common.dialog.DialogCallbacks;

/**
 * A dialog showing a content view at a gravity (bottom sheet or centred popup). The dialog and
 * its content exist from the constructor; build() sizes and places the window; screens show and
 * dismiss it through dialog.
 */
public class BottomDialog {
    public final DialogCallbacks dialog;
    public boolean fullHeight;
    /**
     * Whether a tap outside closes the dialog; may be changed after build(), until it is shown.
     */
    public boolean cancelable = true;
    private final int gravity;
    private boolean matchWidth;
    private boolean matchHeight;

    public BottomDialog(Context context, View content, int gravity) {
        this.gravity = gravity;
        dialog = new DialogCallbacks(context) {
            @Override
            protected void onStart() {
                super.onStart();
                if (!cancelable) {
                    setCanceledOnTouchOutside(false);
                }
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
    }

    public void setFillParent(boolean matchWidth, boolean matchHeight) {
        this.matchWidth = matchWidth;
        this.matchHeight = matchHeight;
    }

    public BottomDialog build() {
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        window.setLayout(matchWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                matchHeight || fullHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public void show() {
        build();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
