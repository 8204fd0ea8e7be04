package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import androidx.databinding.DataBindingComponent;

public class SettingsBinding extends ContentListBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots 1 to 33; slot 0 is the root SpringLayout.
     * SparseIntArray.put replaces an existing key, so a repeated id would lose its earlier slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131230859, 1);
        sViewsWithIds.put(2131230947, 2);
        sViewsWithIds.put(2131231620, 3);
        sViewsWithIds.put(2131231061, 4);
        sViewsWithIds.put(2131231858, 5);
        sViewsWithIds.put(2131231908, 6);
        sViewsWithIds.put(2131231536, 7);
        sViewsWithIds.put(2131231884, 8);
        sViewsWithIds.put(2131231870, 9);
        sViewsWithIds.put(2131230860, 10);
        sViewsWithIds.put(2131231057, 11);
        sViewsWithIds.put(2131231853, 12);
        sViewsWithIds.put(2131231854, 13);
        sViewsWithIds.put(2131230850, 14);
        sViewsWithIds.put(2131231051, 15);
        sViewsWithIds.put(2131231052, 16);
        sViewsWithIds.put(2131231935, 17);
        sViewsWithIds.put(2131230855, 18);
        sViewsWithIds.put(2131231053, 19);
        sViewsWithIds.put(2131230861, 20);
        sViewsWithIds.put(2131231058, 21);
        sViewsWithIds.put(2131231855, 22);
        sViewsWithIds.put(2131231059, 23);
        sViewsWithIds.put(2131230862, 24);
        sViewsWithIds.put(2131231060, 25);
        sViewsWithIds.put(2131230856, 26);
        sViewsWithIds.put(2131231054, 27);
        sViewsWithIds.put(2131230847, 28);
        sViewsWithIds.put(2131231050, 29);
        sViewsWithIds.put(2131230858, 30);
        sViewsWithIds.put(2131231056, 31);
        sViewsWithIds.put(2131230857, 32);
        sViewsWithIds.put(2131231055, 33);
    }

    public long dirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 34 slots: the root at 0 plus 33 mapped ids. Every slot used in sViewsWithIds must stay
        // below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ContentListBinding's parameter order, not slot order. For example, the
        // first ConstraintLayout parameter reads slot 28 and the SpringLayout parameter reads slot
        // 0. A slot holding a view of another type throws ClassCastException here during
        // construction.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[28],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[26],
                (ConstraintLayout) bindings[32],
                (ConstraintLayout) bindings[30],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[24],
                (FrameLayout) bindings[2],
                (ImageView) bindings[29],
                (ImageView) bindings[15],
                (ImageView) bindings[16],
                (ImageView) bindings[19],
                (ImageView) bindings[27],
                (ImageView) bindings[33],
                (ImageView) bindings[31],
                (ImageView) bindings[11],
                (ImageView) bindings[21],
                (ImageView) bindings[23],
                (ImageView) bindings[25],
                (ImageView) bindings[4],
                (LinearLayout) bindings[7],
                (RoundImageView) bindings[3],
                (SpringLayout) bindings[0],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[22],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (View) bindings[17]);
        // refreshLayout holds the root view from slot 0. Its tag is cleared once mapBindings has
        // collected the views.
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, once every field is assigned and the binding is attached to root, so the
        // scheduled rebind finds the binding complete.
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
