/*
 * Holds a fixed text and writes it into messageText of item_home_recommend_bottom when bound; the
 * position is ignored and no click handler is set.
 */
package app.comic.adapter.item;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;

import app.ui.base.BindingItem;
import app.ui.databinding.TextHolderBinding;

/**
 * The line of text under the last home section (item_home_recommend_bottom).
 */
public class FooterItem extends BindingItem {
    /**
     * Final, so rebinding the footer always shows the same text.
     */
    public final String text;

    public FooterItem(String text) {
        this.text = text;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_recommend_bottom;
    }

    @Override
    public void bind(ViewDataBinding binding, int position) {
        ((TextHolderBinding) binding).messageText.setText(text);
    }
}
