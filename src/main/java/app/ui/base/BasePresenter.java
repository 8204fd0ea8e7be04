package app.ui.base;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * Presenter of a screen. AppUtils.getViewModel creates it, sets host (the activity or fragment),
 * context and view (the host as V), and then model = createModel(), so createModel may observe
 * with host and reach view.
 *
 * @param <V> the screen's callback interface
 * @param <M> the contract of the model
 */
public abstract class BasePresenter<V, M> {
    public LifecycleOwner host;
    public Context context;
    public V view;
    public BaseModel model;

    public abstract BaseModel createModel();

    /**
     * Runs a hand-over to the view; a failure there (a view already gone, or a host that is not
     * a V) must not take down the request callback that called it.
     */
    public void runSafely(Runnable action) {
        try {
            action.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
