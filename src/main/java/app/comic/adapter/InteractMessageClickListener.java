/*
 * Handles a tap on an interaction message. An already-read message does nothing; otherwise
 * markRead is sent through the adapter's helper. Only a non-null reply with code 200 sets the
 * message read, hides its dot, and, if a callback is set, recounts unread items across the whole
 * list. Failed requests are ignored, so the message stays unread and can be tapped again.
 */
package app.comic.adapter;

import android.view.View;

import com.melvitix.tool.bean.Bean;
import com.zendavik.comic.mvvm.model.bean.message.InteractMessage;

import app.auth.sdk.util.AppUtils;
import app.ui.base.ResultCallback;
import app.ui.databinding.AvatarItemBinding;

/**
 * A tap on an interaction message row: an unread message is marked read on the server; once that
 * succeeds its dot goes and the adapter's callback gets the list's new unread count.
 */
public class InteractMessageClickListener implements View.OnClickListener {
    public final InteractMessageAdapter adapter;
    public final InteractMessage message;
    public final AvatarItemBinding binding;

    public InteractMessageClickListener(InteractMessageAdapter adapter, InteractMessage message, AvatarItemBinding binding) {
        this.adapter = adapter;
        this.message = message;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // A read message makes no request.
        if (message.getIsRead() == 1) {
            return;
        }
        AppUtils.request(adapter.context, adapter.helper.markRead(message.getId()), new ResultCallback<Bean<Object>>() {
            @Override
            public void onSuccess(Bean<Object> bean) {
                // A null reply or any code other than 200 leaves the message and its dot as they
                // were.
                if (bean == null || bean.getCode() != 200) {
                    return;
                }
                message.setIsRead(1);
                binding.dividerView.setVisibility(View.GONE);
                if (adapter.callback != null) {
                    int unread = 0;
                    // Counted after this message is set to 1, so three unread before the tap
                    // report 2; every item is cast to InteractMessage.
                    for (Object item : adapter.items) {
                        if (((InteractMessage) item).getIsRead() != 1) {
                            unread++;
                        }
                    }
                    adapter.callback.onUnreadChanged(unread);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
