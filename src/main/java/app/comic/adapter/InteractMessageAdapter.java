/*
 * Binds interaction messages into avatar rows. Each item gets a Glide-loaded avatar, the sender
 * name, a member badge chosen by level, a time label, an unread marker and type-specific title and
 * subtitle text. Clicks on a row go to an InteractMessageClickListener built with this adapter,
 * the message and the binding.
 */
package app.comic.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.message.InteractMessage;

import app.ui.databinding.AvatarItemBinding;
import app.comic.main.mvvm.helper.MessageHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.ui.base.BaseBindingAdapter;
import app.util.DateUtils;
import app.core.util.text.TextBuilder;
import androidx.core.content.ContextCompat;

public class InteractMessageAdapter extends BaseBindingAdapter {

    public MessageHelper helper = new MessageHelper();

    public interface ItemActionCallback {
        void onUnreadChanged(int unreadCount);
    }

    public ItemActionCallback callback;

    public InteractMessageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.avatar_item;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object object, int position) {
        AvatarItemBinding frameBinding = (AvatarItemBinding) binding;
        InteractMessage data = (InteractMessage) object;

        // While the avatar image loads, Glide shows ic_emoji as the placeholder.
        DrawableTypeRequest request = Glide.with(context).load(data.getFromAvatar());
        request.placeholder(R.drawable.ic_emoji);
        request.into(frameBinding.avatar);

        frameBinding.infoView.setText(data.getFromName());
        // Levels 0 and 1 hide the badge, level 5 gets ic_member5, and every other level above 1
        // gets ic_member.
        if (data.getLevel() > 1) {
            if (data.getLevel() == 5) {
                frameBinding.imageRight.setImageResource(R.drawable.ic_member5);
            } else {
                frameBinding.imageRight.setImageResource(R.drawable.ic_member);
            }
            frameBinding.imageRight.setVisibility(View.VISIBLE);
        } else {
            frameBinding.imageRight.setVisibility(View.GONE);
        }
        // The raw message time is shown in the badge view as formatted by DateUtils.formatTime.
        frameBinding.badgeView.setText(DateUtils.formatTime(data.getTime()));
        // 在 IsRead 情况下不显示边侧点标记
        if (data.getIsRead() == 1) {
            frameBinding.dividerView.setVisibility(View.GONE);
        } else {
            frameBinding.dividerView.setVisibility(View.VISIBLE);
        }

        // Types 2 and 3 show imageLeft and type 4 hides it. For any other type, imageLeft,
        // subtitle and title are left as the binding already had them.
        switch (data.getType()) {
            case 2:
                frameBinding.imageLeft.setVisibility(View.VISIBLE);
                frameBinding.subtitleView.setText(data.getFromContent());
                frameBinding.titleView.setText(data.getContent());
                break;
            case 3:
                frameBinding.imageLeft.setVisibility(View.VISIBLE);
                frameBinding.subtitleView.setText(data.getFromContent());
                frameBinding.titleView.setText(data.getContent());
                break;
            case 4:
                frameBinding.imageLeft.setVisibility(View.GONE);
                frameBinding.subtitleView.setText(data.getFromContent());
                frameBinding.titleView.setText(data.getContent());
                break;
            case 5:
                frameBinding.imageLeft.setVisibility(View.GONE);
                // 回复 @name ：
                String toName = " @" + data.getToName() + " ";
                String replyStr = TextBuilder.concat("回复", toName, "：")
                                .append(data.getFromContent())
                                .toString();
                // The fixed "回复" prefix cannot contain toName, so the first match is always at
                // index 2. For example, toName " @abc " spans characters 2 to 8 and is painted
                // blue, while the fromContent after "：" keeps the default colour.
                int startIndex = replyStr.indexOf(toName);
                SpannableString spannableString = new SpannableString(replyStr);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue)),
                        startIndex, startIndex + toName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                frameBinding.subtitleView.setText(spannableString);
                frameBinding.titleView.setText(data.getContent());
                break;
        }

        frameBinding.root.setOnClickListener(new InteractMessageClickListener(this, data, frameBinding));
    }
}
