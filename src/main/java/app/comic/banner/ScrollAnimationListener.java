/*
 * Keeps the recycler view's isAnimating flag in step with an animator: true from start, false
 * again on end or cancel.
 */
package app.comic.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zendavik.comic.mvvm.view.widget.ComicReadRecyclerView;

public class ScrollAnimationListener extends AnimatorListenerAdapter {
    public final ComicReadRecyclerView recyclerView;

    public ScrollAnimationListener(ComicReadRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel and end both clear the flag; since it is a plain assignment, clearing it twice is
        // harmless.
        recyclerView.isAnimating = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        recyclerView.isAnimating = false;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        recyclerView.isAnimating = true;
    }
}
