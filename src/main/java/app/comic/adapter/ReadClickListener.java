/*
 * Handles taps on a system message row. An unread message is marked read on the server through the
 * adapter's presenter, and the details screen opens with the message serialized to JSON under
 * "data". The local read flag, the row divider and the unread total reported through the adapter's
 * onItemClickListener change only after the request succeeds.
 */
package app.comic.adapter;

import android.os.Bundle;
import android.view.View;

import app.ui.databinding.AvatarItemBinding2;
import com.zendavik.comic.mvvm.model.bean.message.SystemMessage;
import com.zendavik.comic.mvvm.view.activity.MessageDetailsActivity;
import com.zendavik.comic.R;
import com.melvitix.tool.bean.Bean;

import app.auth.sdk.util.AppUtils;
import app.ui.base.ResultCallback;
import app.util.helper.ActivityJumper;
import app.util.helper.JsonHelper;

public class ReadClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final SystemMessage message;
    public final AvatarItemBinding2 binding;

    public ReadClickListener(MessageAdapter brightnessListener, SystemMessage systemMessage, AvatarItemBinding2 avatarItemBinding2) {
        this.adapter = brightnessListener;
        this.message = systemMessage;
        this.binding = avatarItemBinding2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Messages that are already read skip the request and only open details.
        if (this.message.getIsRead() != 1) {
            MessageAdapter brightnessListener = this.adapter;
            AppUtils.request(brightnessListener.context, brightnessListener.presenter.markRead(this.message.getId()), new ResultCallback() {
                @Override
                public void onError(Throwable th) {
                }

                @Override
                public void onSuccess(Object result) {
                    int i;
                    Bean bean = (Bean) result;
                    // Only code 200 counts as success; other codes and a null result leave the row
                    // unread, and onError does nothing.
                    if (bean == null || bean.getCode() != 200) {
                        return;
                    }
                    ReadClickListener.this.message.setIsRead(1);
                    ReadClickListener.this.binding.divider.setVisibility(View.GONE);
                    if (ReadClickListener.this.adapter.onItemClickListener != null) {
                        i = 0;
                        // The unread total is recounted over every item instead of decremented by
                        // one.
                        for (SystemMessage systemMessage : ReadClickListener.this.adapter.items) {
                            if (systemMessage.getIsRead() != 1) {
                                i++;
                            }
                        }
                        ReadClickListener.this.adapter.onItemClickListener.onUnreadChanged(i);
                    }
                }
            });
        }
        // Details open for every tap, read or unread, after the request is issued.
        Bundle bundle = new Bundle();
        bundle.putString("data", JsonHelper.toJson(this.message));
        ActivityJumper.start(MessageDetailsActivity.class, bundle);
    }
}
