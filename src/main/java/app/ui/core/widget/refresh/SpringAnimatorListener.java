package app.ui.core.widget.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

/**
 * Ends SpringLayout's edge bounce: once the content has reached the bounce offset, it springs back.
 */
public class SpringAnimatorListener extends AnimatorListenerAdapter {
    public final SpringLayout layout;
    public final int tailTranslationY;

    public SpringAnimatorListener(SpringLayout layout, int tailTranslationY) {
        this.layout = layout;
        this.tailTranslationY = tailTranslationY;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (layout.contentView.getTranslationY() == tailTranslationY) {
            SpringLayout.resetContent(layout);
        }
    }
}
