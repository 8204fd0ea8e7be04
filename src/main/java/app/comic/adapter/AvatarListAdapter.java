/*
 * Binds each row of an avatar list. It picks the avatar image by building a mipmap resource name
 * from the row's one-based position and shows a badge on two fixed rows. When the parallel titles
 * and contents lists are set, it also fills the row's subtitle and collapsible body text from
 * them.
 */
package app.comic.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import app.core.util.text.TextBuilder;
import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.StretchItemBinding;
import com.zendavik.comic.R;

public class AvatarListAdapter extends BaseBindingAdapter<String> {
    /**
     * Both lists are read by adapter position, so when non-null each needs an entry for every row
     * shown.
     */
    public ArrayList<String> titles;
    public ArrayList<String> contents;

    public AvatarListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_vip_comment;
    }

    @Override
    public void bindItem(ViewDataBinding itemHolder, String item, int position) {
        StretchItemBinding holder = (StretchItemBinding) itemHolder;
        // For example, position 0 looks up "icon_vip_avatar_1". getIdentifier returns 0 when no
        // resource has that name.
        int avatarId = context.getResources().getIdentifier(TextBuilder.start("icon_vip_avatar_").append(position + 1).toString(), "mipmap", context.getPackageName());
        holder.coverImage.setImageResource(avatarId);

        // Only positions 1 and 4 show an iconImage; other rows clear it.
        if (position == 1 || position == 4) {
            holder.iconImage.setImageResource(R.mipmap.ic_vip_badge);
        } else {
            holder.iconImage.setImageDrawable(null);
        }

        if (titles != null) {
            holder.subtitleText.setText(titles.get(position));
        }

        if (contents != null) {
            holder.titleText.setContent(contents.get(position));
            holder.titleText.setMax(3);
            holder.titleText.setSuffix("展开");
            holder.titleText.setSuffixColor(R.color.expand_suffix);
        }
    }
}
