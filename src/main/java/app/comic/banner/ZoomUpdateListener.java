/*
 * Copies each animation frame's "scale", "tranX" and "tranY" values onto the recycler view's zoom
 * fields, then redraws it.
 */
package app.comic.banner;

import android.animation.ValueAnimator;

import com.zendavik.comic.mvvm.view.widget.ComicReadRecyclerView;

public class ZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ComicReadRecyclerView recyclerView;

    public ZoomUpdateListener(ComicReadRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator needs float values under exactly these three names, because a name it
        // doesn't hold gives null and the float cast then throws.
        recyclerView.scale = (float) animation.getAnimatedValue("scale");
        recyclerView.translationX = (float) animation.getAnimatedValue("tranX");
        recyclerView.translationY = (float) animation.getAnimatedValue("tranY");
        recyclerView.invalidate();
    }
}
