/*
 * Forwards every scroll change of the scroll view to each listener in its scrollListeners list, in
 * list order, with the same five arguments.
 */
package app.ui.core.widget.refresh;

import androidx.core.widget.NestedScrollView;

import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

/**
 * SpringScrollView's one scroll-change listener: hands each change to the listeners added through
 * addScrollListener.
 */
public class ScrollDispatcher implements NestedScrollView.OnScrollChangeListener {
    public final SpringScrollView scrollView;

    public ScrollDispatcher(SpringScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The list is read again on each change, so listeners added later are reached; while the
        // list is null, the change goes to no listener.
        if (scrollView.scrollListeners == null) {
            return;
        }
        for (NestedScrollView.OnScrollChangeListener listener : scrollView.scrollListeners) {
            listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }
}
