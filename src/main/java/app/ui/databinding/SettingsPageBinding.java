/*
 * Binds the settings panel layout, whose root is a SpringLayout, to MainPanelBinding. mapBindings
 * collects 33 slots, 32 by id and slot 0 for the root. The private constructor casts each slot to
 * the type the superclass expects, then tags the root view and schedules a rebind. The layout has
 * no binding expressions, so its dirty-flag methods only record and clear one pending bit.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public class SettingsPageBinding extends MainPanelBinding {

    public SettingsPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 33 is one more than the highest index in sViewsWithIds, which is 32. An id put at index
        // 33 would need this count raised to 34.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    // bindings holds the views found under root, indexed as in sViewsWithIds
    private SettingsPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows MainPanelBinding's parameters, so the indexes jump around.
        // Ten constraint layouts come first, then the frame, eleven images, a linear layout, the
        // round image, the SpringLayout from slot 0, seven text views, and last the plain View
        // from slot 20.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[23]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[28]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[22]
            , (ImageView) bindings[26]
            , (ImageView) bindings[32]
            , (ImageView) bindings[30]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[24]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (RoundImageView) bindings[3]
            , (SpringLayout) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (View) bindings[20]
            );
        // panelScroll is a MainPanelBinding field; its tag is cleared here, after super has
        // assigned it.
        this.panelScroll.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each put maps a layout id to the slot mapBindings fills. Every index from 1 to 32 is
        // used exactly once, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_theme, 1);
        sViewsWithIds.put(R.id.lv_user, 2);
        // A view missing from the layout leaves its slot null.
        sViewsWithIds.put(R.id.preview_image, 3);
        sViewsWithIds.put(R.id.btn_account_view, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_usermail, 6);
        sViewsWithIds.put(R.id.lv_logo, 7);
        sViewsWithIds.put(R.id.lv_profile, 8);
        sViewsWithIds.put(R.id.lv_pull, 9);
        sViewsWithIds.put(R.id.tv_profile, 10);
        sViewsWithIds.put(R.id.lv_help, 11);
        sViewsWithIds.put(R.id.tv_help, 12);
        sViewsWithIds.put(R.id.lv_upgrade, 13);
        sViewsWithIds.put(R.id.tv_upgrade, 14);
        sViewsWithIds.put(R.id.lv_theme, 15);
        sViewsWithIds.put(R.id.iv_theme, 16);
        sViewsWithIds.put(R.id.lv_setting, 17);
        sViewsWithIds.put(R.id.iv_setting, 18);
        sViewsWithIds.put(R.id.lv_update, 19);
        sViewsWithIds.put(R.id.item_divider, 20);
        sViewsWithIds.put(R.id.tv_update, 21);
        sViewsWithIds.put(R.id.tv_update_point, 22);
        sViewsWithIds.put(R.id.lv_model, 23);
        sViewsWithIds.put(R.id.iv_model, 24);
        sViewsWithIds.put(R.id.tv_model, 25);
        sViewsWithIds.put(R.id.tv_model_msg, 26);
        sViewsWithIds.put(R.id.lv_more, 27);
        sViewsWithIds.put(R.id.iv_more, 28);
        sViewsWithIds.put(R.id.tv_more, 29);
        sViewsWithIds.put(R.id.iv_install, 30);
        sViewsWithIds.put(R.id.iv_version, 31);
        sViewsWithIds.put(R.id.tv_version, 32);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Runs on the rebind that invalidateAll requests. With nothing to bind, clearing the
            // flag is all it does, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
