/*
 * Abstract base for a list screen whose constructor takes its containers, icons, texts and divider
 * in a fixed order. Only the SpringLayout is kept, as the public refreshLayout field; the other
 * views reach the constructor but are not stored.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class ContentListBinding extends ViewDataBinding {

    public final SpringLayout refreshLayout;

    /**
     * SettingsBinding supplies these arguments from a 34-slot bindings array, so reordering
     * parameters here means reordering its casts too. A type mismatch surfaces as a
     * ClassCastException, while a swap between same-typed parameters goes unnoticed.
     */
    public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout itemBookshelf, ConstraintLayout itemBookmark, ConstraintLayout itemFeedback,
                              ConstraintLayout itemServers, ConstraintLayout itemNotice,
                              ConstraintLayout itemNetwork, ConstraintLayout itemBackupSettings, ConstraintLayout itemOtherSettings,
                              ConstraintLayout itemAbout, ConstraintLayout itemDisclaimer, FrameLayout topFrame,
                              ImageView iconAdd, ImageView iconSearch, ImageView iconService,
                              ImageView iconFeedback, ImageView iconRead, ImageView iconButton,
                              ImageView iconSync, ImageView iconArrow, ImageView iconSearch2,
                              ImageView imageView, ImageView iconDownload, ImageView iconView,
                              LinearLayout topLayout, RoundImageView itemImage, SpringLayout refreshLayout,
                              TextView textView01, TextView nameText, TextView textView03, TextView emailText,
                              TextView textView04, TextView textView06, TextView textView08, View itemDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

}
