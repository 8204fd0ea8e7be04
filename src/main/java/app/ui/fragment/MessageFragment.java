package app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendavik.comic.mvvm.model.bean.message.InteractMessage;
import com.zendavik.comic.mvvm.model.bean.message.MessageList;
import com.zendavik.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import com.zendavik.comic.R;
import app.ui.base.BaseFragment;
import app.comic.contract.IntRangeListener;
import app.comic.contract.MessageCallback;
import app.comic.adapter.MessageAdapter;
import app.comic.presenter.MessagePresenter;
import app.ui.databinding.BaseListBinding;
import app.ui.state.AppState;
import app.auth.sdk.util.AppUtils;

/**
 * Paged list of system messages that reports the server's unread count to an optional listener.
 */
public class MessageFragment extends BaseFragment<BaseListBinding> implements MessageCallback {

    public IntRangeListener dataPresenter;

    public int pageNum;
    public MessageAdapter messageAdapter;
    public int unreadCount;

    public UnreadListener unreadListener;

    @Override
    public int getLayoutId() {
        return R.layout.base_list;
    }

    @Override
    public void bindEvents() {
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response replace the list instead of appending.
                pageNum = 1;
                dataPresenter.onRangeChanged(pageNum, AppState.PAGE_SIZE);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request. An empty later page leaves it advanced.
                pageNum++;
                dataPresenter.onRangeChanged(pageNum, AppState.PAGE_SIZE);
            }
        });

        // messageAdapter is created in initView, so initView must run before bindEvents.
        messageAdapter.onItemClickListener = new MessageAdapter.OnItemClickListener() {
            @Override
            public void onUnreadChanged(int unread) {
                unreadCount = unread;
                if (unreadListener != null) {
                    unreadListener.onUnreadChanged(unreadCount);
                }
            }
        };
    }

    /**
     * Marks loaded items read in the adapter only and redraws each changed row, then reports zero
     * unread.
     */
    public void markAllRead() {
        for (int i = 0; i < messageAdapter.items.size(); i++) {
            if (messageAdapter.getItem(i).getIsRead() != 1) {
                messageAdapter.getItem(i).setIsRead(1);
                messageAdapter.notifyItemChanged(i);
            }
        }

        unreadCount = 0;
        if (unreadListener != null) {
            unreadListener.onUnreadChanged(unreadCount);
        }
    }

    @Override
    public void initView() {
        dataPresenter = AppUtils.getViewModel(this, MessagePresenter.class);
        messageAdapter = new MessageAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(messageAdapter);

        pageNum = 1;
        dataPresenter.onRangeChanged(pageNum, AppState.PAGE_SIZE);
    }

    public void setUnreadListener(UnreadListener listener) {
        unreadListener = listener;
    }

    //region 系统信息
    @Override
    public void onInteractMessages(Bean<MessageList<InteractMessage>> userList) {

    }

    @Override
    public void onSystemMessages(Bean<MessageList<SystemMessage>> userList) {
        if (userList != null && userList.getCode() == 200) {
            if (userList.getData() != null && userList.getData().getList() != null && userList.getData().getList().size() > 0) {
                // Page 1 replaces the adapter data. Later pages append to it.
                if (pageNum == 1) {
                    messageAdapter.setItems(userList.getData().getList());
                } else {
                    messageAdapter.appendItems(userList.getData().getList());
                }
                binding.linearLayout.setVisibility(View.GONE);
                // The unread count comes from the latest response rather than being counted from
                // the loaded items.
                unreadCount = userList.getData().getUnread();
                if (unreadListener != null) {
                    unreadListener.onUnreadChanged(unreadCount);
                }
            } else if (pageNum == 1) {
                messageAdapter.clear();
                binding.linearLayout.setVisibility(View.VISIBLE);
                unreadCount = 0;
                if (unreadListener != null) {
                    unreadListener.onUnreadChanged(unreadCount);
                }
            }
        }
    }
    //endregion

    @Override
    public void onActionDone(Bean<Object> home) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onError(Throwable e) {

    }

    public interface UnreadListener {
        void onUnreadChanged(int unread);
    }
}
