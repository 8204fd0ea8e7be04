/*
 * Concrete binding for an item layout with a RoundImageView, two images, two LinearLayouts and
 * four text views. It locates eight views plus the root in one pass and passes all nine to its
 * ItemReplyBinding parent, the root among them, so it keeps no view field itself. No variables are
 * bound, so the dirty flag only records a requested rebind: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.zendavik.comic.R;
import com.melvitix.tool.widget.RoundImageView;
import app.comic.main.databinding.ItemReplyBinding;

public class TimeCoverItemBinding extends ItemReplyBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.thumbnail_view, 1);
        viewIdMap.put(R.id.count_text, 2);
        viewIdMap.put(R.id.iv_author, 3);
        viewIdMap.put(R.id.tv_time, 4);
        viewIdMap.put(R.id.cLlPraise, 5);
        viewIdMap.put(R.id.avatar_view, 6);
        viewIdMap.put(R.id.tv_date, 7);
        viewIdMap.put(R.id.label_view, 8);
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

    public long dirtyFlags = -1L;

    public TimeCoverItemBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0 and the ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    // 视图只映射一次，再按下标交给父类
    private TimeCoverItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, goes third as the first LinearLayout. Slot 6, R.id.avatar_view, leads
        // as an ImageView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (RoundImageView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // leftPanel is not declared here, so this clears the tag on the inherited field after
        // mapping.
        this.leftPanel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Running this last schedules the first rebind only after the binding is tagged on the
        // root.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }
}
