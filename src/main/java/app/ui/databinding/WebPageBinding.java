/*
 * Binds a web page layout: a LinearLayout root holding a FrameLayout, a SpringLayout and a web
 * view. Ids map to slots 1 to 3, and mapBindings fills four slots. The private constructor passes
 * slots 1 to 3 to the parent binding in slot order and keeps slot 0 as rootLayout.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.iBookStar.views.YmWebView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.zendavik.comic.R;

import androidx.databinding.DataBindingComponent;

public class WebPageBinding extends WebPageBinding2 {
    public static final ViewDataBinding.IncludedLayouts layoutIncludes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(R.id.main_layout, 1);
        viewIdMap.put(R.id.spring_layout, 2);
        viewIdMap.put(R.id.web_view_506, 3);
    }
    public final LinearLayout rootLayout;
    
    public long dirtyFlags = -1L;
    
    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, layoutIncludes, viewIdMap));
    }
    
    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, so putting a different web view class
        // there throws ClassCastException here.
        super(bindingComponent, root, 0,
            (FrameLayout) bindings[1],
            (SpringLayout) bindings[2],
            (YmWebView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
        public void executeBindings() {
        synchronized(this) {
            // Only the pending flag is reset; no values are pushed to the views, because this
            // binding has no variables to apply.
            this.dirtyFlags = 0;
        }
    }
}
