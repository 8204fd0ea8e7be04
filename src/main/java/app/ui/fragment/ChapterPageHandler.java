/*
 * Shows the user's followed comics in a three-column grid, loaded a page at a time through the
 * presenter. Refreshes and event-bus notices restart at page 1, load-more asks for the next page,
 * and a failed load steps the counter back. In edit mode, the footer opens a confirm dialog once
 * rows are selected, and a successful removal reloads the list. Every load outcome updates the
 * empty view and the delete button, and notifies an optional outside listener.
 */
package app.ui.fragment;

import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.Comic;
import com.zendavik.comic.mvvm.model.bean.Page;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.auth.sdk.util.AppUtils;
import app.comic.adapter.ComicListAdapter2;
import app.comic.contract.StringIntPairListener;
import app.comic.contract.StringPageCallback;
import app.comic.presenter.ComicDetailPresenter3;
import app.keyboard.RefreshListener;
import app.ui.base.BaseBindingAdapter;
import app.ui.base.BaseFragment;
import app.ui.databinding.ButtonBarBase;
import app.ui.databinding.FragmentHomeBinding;
import app.ui.databinding.NavItemBaseBinding;
import app.ui.dialog.BottomDialog;
import app.ui.state.AppState;
import app.util.holder.ResultHolder;

/**
 * The favourites page of the shelf (tab "收藏"): the signed-in user's followed comics, a page at a
 * time from comic/follow_list. In edit mode rows are selected and removed together through
 * comic/unfollow_batch. Signed out, the page stays empty.
 */
public class ChapterPageHandler extends BaseFragment<FragmentHomeBinding> implements StringPageCallback {
    /**
     * Adapter of the grid. It also holds the edit flag and the per-row selection list that the
     * delete button reads.
     */
    public ComicListAdapter2 selector;
    public StringIntPairListener batchPresenter;
    public RefreshListener refreshListener;
    /**
     * Last page requested, set before the request goes out. onPageLoaded uses it to choose replace
     * (page 1) or append, and onError uses it to step back.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shelf_collection;
    }

    @Override
    public void initView() {
        batchPresenter = AppUtils.getViewModel(this, ComicDetailPresenter3.class);
        selector = new ComicListAdapter2(getContext());
        binding.spaceRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.spaceRecyclerView.setAdapter(selector);
        // Runs after the adapter is created, since the signed-out branch of loadFavorites writes
        // to selector.
        loadFavorites(1);
    }

    @Override
    public void initListeners() {
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setLoadMoreEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadFavorites(1);
            }

            @Override
            public void onLoadMore() {
                loadFavorites(page + 1);
            }
        });
        selector.itemClickListener = new BaseBindingAdapter.BindingItemClickListener<NavItemBaseBinding, Comic>() {
            @Override
            public void onItemClick(View view, NavItemBaseBinding binding, Comic item, int position) {
                updateDeleteButton();
            }
        };
        binding.layoutFooter.setOnClickListener(this);
    }

    public final void loadFavorites(int page) {
        this.page = page;
        // With no access token, no request is made: the list is cleared locally and the empty view
        // shown.
        if (AppState.accessToken.equals("")) {
            selector.setItems(new ArrayList<>());
            updateEmptyView();
            return;
        }
        batchPresenter.onRange(page, AppState.PAGE_SIZE);
    }

    @Override
    public void onPageLoaded(Bean<Page> data) {
        if (data != null && data.getCode() == 200 && data.getData() != null && data.getData().getList() != null) {
            // page holds the value stored by the last loadFavorites call, so a refresh replaces
            // the rows and a load-more adds to them. An answer without code 200 or without a list
            // leaves the rows unchanged.
            if (page == 1) {
                selector.setItems(data.getData().getList());
            } else {
                selector.appendItems(data.getData().getList());
            }
        }
        updateEmptyView();
    }

    @Override
    public void onStringLoaded(Bean<String> data) {
        if (data != null && data.getCode() == 200) {
            // A code-200 answer shows a toast and reloads from page 1, so the list again starts
            // from the first page.
            AppUtils.showCustomToast(activity, "已取消收藏");
            loadFavorites(1);
        }
    }

    @Override
    public void onError(Throwable error) {
        // Example: a load-more for page 3 fails, page goes back to 2, and the next load-more asks
        // for 3 again. A failed page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        updateEmptyView();
    }

    @Override
    public void onClick(View v) {
        // Only a footer click with at least one selected comic opens the confirm dialog; with
        // nothing selected it does nothing.
        if (v == binding.layoutFooter && !selector.getSelectedComics().isEmpty()) {
            ButtonBarBase buttonBar = ButtonBarBase.inflate(getLayoutInflater());
            buttonBar.titleText.setText("确定把选中的漫画移出书架吗？");
            buttonBar.confirmButton.setText("确认，删除！");
            buttonBar.cancelButton.setText("取消");
            BottomDialog bottomDialog = new BottomDialog(getContext(), buttonBar.getRoot(), Gravity.CENTER);
            // Needed because the dialog is shown through dialog.show() rather than
            // BottomDialog.show(), so nothing else sizes and places the window.
            bottomDialog.build();
            buttonBar.confirmButton.setOnClickListener(new BatchIdsSubmitListener(this, bottomDialog));
            buttonBar.cancelButton.setOnClickListener(new DismissDialogListener(this, bottomDialog));
            bottomDialog.dialog.show();
        }
    }

    /** Edit mode shows the delete bar and the check marks; leaving it clears every selection. */
    public void setEditMode(boolean editMode) {
        binding.layoutFooter.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.springLayout.setRefreshEnabled(!editMode);
        selector.editMode = editMode;
        if (!editMode) {
            // Flags are cleared in place, so the list keeps the same length as the rows.
            for (int i = 0; i < selector.selected.size(); i++) {
                selector.selected.set(i, false);
            }
        }
        selector.notifyDataSetChanged();
        updateDeleteButton();
    }

    public final void updateDeleteButton() {
        boolean any = !selector.getSelectedComics().isEmpty();
        binding.moreText.setTextColor(ContextCompat.getColor(context, any ? R.color.deep_red : R.color.drak_gray));
        binding.imageBottom.setImageResource(any ? R.drawable.tool_bin_selected : R.drawable.tool_bin_normal);
    }

    public final void updateEmptyView() {
        // The scroll view is the empty state, shown only when the adapter has no rows.
        binding.scrollView.setVisibility(selector.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        updateDeleteButton();
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public int getHistoryCount() {
        return null == selector ? 0 : selector.getItemCount();
    }

    /** Sign-in (103), sign-out (107), follow (108) and unfollow (109) reload the shelf. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder result) {
        switch (result.code) {
            case 103:
            case 107:
            case 108:
            case 109:
                loadFavorites(1);
                break;
            default:
                break;
        }
    }
}
