package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendavik.comic.R;

/**
 * Views of layout dialog_video_ad_3, the dialog that offers membership. rootView is the root, the
 * dialog's content.
 */
public abstract class TextBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView tvContent;
    public final TextView messageText;
    public final View rootView;

    public TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView tvContent, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tvContent = tvContent;
        this.messageText = messageText;
        this.rootView = _root;
    }

    /** Inflates layout dialog_video_ad_3 on its own, with no parent. */
    public static TextBaseBinding inflateView(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_ad_3, null, false, DataBindingUtil.getDefaultComponent());
    }
}
