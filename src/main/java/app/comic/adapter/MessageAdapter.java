package app.comic.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.message.SystemMessage;

import app.comic.main.mvvm.helper.MessageHelper;
import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.AvatarItemBinding2;
import app.util.DateUtils;

/**
 * Rows of the system messages: sender avatar, title, icon, content and time, with a dot while the
 * message is unread. A tap goes to ReadClickListener, which tells onItemClickListener the new
 * unread count of the list.
 */
public class MessageAdapter extends BaseBindingAdapter<SystemMessage> {

    public interface OnItemClickListener {
        void onUnreadChanged(int unread);
    }

    public MessageHelper presenter = new MessageHelper();
    public OnItemClickListener onItemClickListener;

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_system;
    }

    @Override
    public void bindItem(ViewDataBinding binding, SystemMessage item, int position) {
        AvatarItemBinding2 row = (AvatarItemBinding2) binding;
        Glide.with(context).load(item.getAvatar()).placeholder(R.mipmap.user_info_default).into(row.avatarImage);
        Glide.with(context).load(item.getIcon()).into(row.coverImage);
        row.infoText.setText(item.getTitle());
        row.nameText.setText(item.getContent());
        row.timeText.setText(DateUtils.formatTime(item.getTime()));
        row.divider.setVisibility(item.getIsRead() == 1 ? View.GONE : View.VISIBLE);
        row.getRoot().setOnClickListener(new ReadClickListener(this, item, row));
    }
}
