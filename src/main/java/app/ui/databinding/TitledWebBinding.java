package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendavik.comic.R;
import androidx.databinding.DataBindingComponent;

public class TitledWebBinding extends WebContentBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.tv_title resolves through the app R, while the other keys are plain ids. All
        // of them map to slots 1 to 4, with the root LinearLayout at 0.
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    public long dirtyFlags = -1L;

    public TitledWebBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TitledWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (ImageView) bindings[2],
                (LinearLayout) bindings[0],
                (TextView) bindings[3],
                (WebView) bindings[4]);
        this.bottomBar.setTag(null);
        // Fully qualified because R in this file is the app R, while the dataBinding id
        // belongs to the data binding library.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
