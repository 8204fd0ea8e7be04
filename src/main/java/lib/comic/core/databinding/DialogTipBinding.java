/*
 * Keeps three of the six views it is given and can inflate its own layout detached, with no
 * parent.
 */
package lib.comic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendavik.comic.R;

/**
 * Views of layout dialog_tips, a message with a cancel and a confirm button.
 */
public abstract class DialogTipBinding extends ViewDataBinding {
    public final Button tvCancel;
    public final Button tvConfirm;
    public final TextView tvContent;

    /**
     * iconView, buttonLayout and divider only hold their places in the argument order. Only the
     * two buttons and the content text become fields.
     */
    public DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button tvCancel, Button tvConfirm, ImageView iconView, LinearLayout buttonLayout,
            TextView tvContent, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    /** Inflates layout dialog_tips on its own, with no parent. */
    public static DialogTipBinding inflate(LayoutInflater inflater) {
        // inflateInternal is generic, so its result takes this method's return type without a
        // cast. The false argument keeps the root from being attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tips, null, false, DataBindingUtil.getDefaultComponent());
    }
}
