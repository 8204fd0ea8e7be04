package app.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.message.InteractMessage;
import com.zendavik.comic.mvvm.model.bean.message.MessageList;
import com.zendavik.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import app.ui.state.AppState;
import app.ui.databinding.FragmentRecommendBinding;
import app.comic.contract.IntRangeListener;
import app.comic.contract.MessageCallback;
import app.comic.adapter.InteractMessageAdapter;
import app.comic.presenter.MessagePresenter;
import app.auth.sdk.util.AppUtils;
import app.ui.base.BaseFragment;

/**
 * Paged list of interact messages. The unread count goes to the optional listener after a
 * non-empty page, an empty first page, or markAllRead.
 */
public class InteractFragment extends BaseFragment<FragmentRecommendBinding> implements MessageCallback {

    public int unreadCount;
    public InteractMessageAdapter adapter;
    public IntRangeListener presenter;
    public int page;

    public interface UnreadCountListener {
        void updateUnreadCount(int unreadCount);
    }

    public void setListener(UnreadCountListener listener) {
        this.listener = listener;
    }

    public UnreadCountListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindListeners() {
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);

        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                refreshPage();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request so the response is treated as an append (page
                // above 1) and not as a replacement.
                page++;
                presenter.onRange(page, AppState.PAGE_SIZE);
            }
        });

        adapter.callback = new InteractMessageAdapter.ItemActionCallback() {
            @Override
            public void onUnreadChanged(int unread) {
                unreadCount = unread;
                if (listener != null) {
                    listener.updateUnreadCount(unreadCount);
                }
            }
        };
    }

    /**
     * Marks only the items currently loaded in the adapter, and refreshes only the rows whose flag
     * changed. Then it reports zero unread.
     */
    public void markAllRead() {
        for (int i = 0; i < adapter.items.size(); i++) {
            if (((InteractMessage) adapter.getItem(i)).getIsRead() != 1) {
                ((InteractMessage) adapter.getItem(i)).setIsRead(1);
                adapter.notifyItemChanged(i);
            }
        }
        unreadCount = 0;
        if (listener != null) {
            listener.updateUnreadCount(unreadCount);
        }
    }

    @Override
    public void initViews() {
        // The presenter and adapter must exist before refreshPage, because the request and its
        // response both use them.
        presenter = AppUtils.getViewModel(this, MessagePresenter.class);
        adapter = new InteractMessageAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        refreshPage();
    }

    private void refreshPage() {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        page = 1;
        presenter.onRange(page, AppState.PAGE_SIZE);
    }

    @Override
    public void onActionDone(Bean<Object> data) {
    }

    @Override
    public void onSystemMessages(Bean<MessageList<SystemMessage>> systemMessages) {
    }

    @Override
    public void onInteractMessages(Bean<MessageList<InteractMessage>> interactMessages) {
        // Responses without code 200 are dropped, and the list and unread count keep their current
        // values.
        if (interactMessages == null || interactMessages.getCode() != 200) {
            return;
        }

        if (interactMessages.getData() != null && interactMessages.getData().getList() != null && interactMessages.getData().getList().size() > 0) {
            if (page == 1) {
                adapter.setItems(interactMessages.getData().getList());
            } else {
                adapter.appendItems(interactMessages.getData().getList());
            }
            binding.contentLayout.setVisibility(View.GONE);
            // The unread total comes from the server, not from counting the loaded items.
            unreadCount = interactMessages.getData().getUnread();
            if (listener != null) {
                listener.updateUnreadCount(unreadCount);
            }
        } else {
            // An empty later page changes nothing. Only an empty first page clears the list and
            // shows the empty-state layout.
            if (page == 1) {
                adapter.clear();
                binding.contentLayout.setVisibility(View.VISIBLE);
                unreadCount = 0;
                if (listener != null) {
                    listener.updateUnreadCount(unreadCount);
                }
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        // A failed load-more gives back its page number so the next attempt asks for it again.
        if (page > 1) page--;
    }
}
