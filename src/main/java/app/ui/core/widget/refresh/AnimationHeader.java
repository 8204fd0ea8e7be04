package app.ui.core.widget.refresh;

import android.view.View;

/**
 * The pull-to-refresh header of SpringLayout: the view it places above the content, and the two
 * moments it is told of.
 */
public abstract class AnimationHeader {
    public final View view;

    protected AnimationHeader(View view) {
        this.view = view;
    }

    /** The pull was released past the threshold and the refresh runs. */
    public abstract void onRefreshEnd();

    /** The refresh is over and the header is ready for the next pull. */
    public abstract void onRefreshStart();
}
