/*
 * Hides the reader's top and bottom bars when the user flings or drags vertically on the comic
 * list. Both callbacks run the same three hide steps on the activity, and only a long drag also
 * sets showFollowPrompt.
 */
package app.comic.mvvm.listener;

import android.view.MotionEvent;

import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;
import com.zendavik.comic.mvvm.view.widget.ComicReadRecyclerView;

public class ComicReadGestureListener implements ComicReadRecyclerView.OnGestureListener {
    public final ComicReadActivityV2 activity;

    public ComicReadGestureListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The absolute value lets flings in both directions count; for example a velocityY of
        // -2500 hides the bars, while 1500 does not.
        if (Math.abs(velocityY) > 2000) {
            activity.hideBars();
            ComicReadActivityV2.hideBottomBar(activity);
            ComicReadActivityV2.hideTopBar(activity);
        }
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Measures total vertical travel from the first touch, not the per-event distanceY; for
        // example a start at y=100 and a current y=350 gives 250, which is over 200 and hides the
        // bars.
        if (Math.abs(e2.getY() - e1.getY()) > 200) {
            activity.hideBars();
            ComicReadActivityV2.hideBottomBar(activity);
            ComicReadActivityV2.hideTopBar(activity);
            activity.showFollowPrompt = true;
        }
    }
}
