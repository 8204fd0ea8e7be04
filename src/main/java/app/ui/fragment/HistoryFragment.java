/*
 * Shows the saved comic reading history in a vertical list and a three-column grid of comics, with
 * an edit mode for selecting and deleting history entries. The history list is reloaded through
 * loadHistory, which runs on first setup, on pull-to-refresh and on certain bus events. The
 * history adapter's selected list is shared state: onClick, setEditMode and row clicks change or
 * read it, then call updateSelectAll and updateDeleteButton so the toolbar matches it. The grid is
 * filled only when onComicsLoaded receives a successful result.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.Comic;
import com.zendavik.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.zendavik.comic.mvvm.view.activity.ComicDetailsActivity;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.holder.ResultHolder;
import app.ui.base.BaseBindingAdapter;
import app.ui.base.BaseFragment;
import app.comic.adapter.HistoryAdapter;
import app.comic.adapter.RecommendAdapter;
import app.comic.contract.ComicListCallback;
import app.comic.contract.VoidFinishCallback;
import app.comic.presenter.ComicListPresenter;
import app.keyboard.RefreshListener;
import app.ui.databinding.ButtonBarBase;
import app.ui.databinding.ComicItem;
import app.ui.databinding.HistoryViewModel;
import app.ui.databinding.SpringListBinding;
import app.ui.dialog.BottomDialog;
import app.util.helper.ActivityJumper;
import app.auth.sdk.util.AppUtils;

public class HistoryFragment extends BaseFragment<SpringListBinding> implements ComicListCallback {

    public HistoryAdapter historyAdapter;
    public RecommendAdapter comicAdapter;
    /**
     * Whether every entry of historyAdapter.selected was true at the last updateSelectAll; onClick
     * toggles the whole list to the opposite of this.
     */
    public boolean allSelected;
    /**
     * True when at least one history entry is selected, as computed by updateDeleteButton; it
     * decides whether the delete dialog may open.
     */
    public boolean hasHistory;
    /**
     * Notified at the end of each loadHistory when it is not null.
     */
    public RefreshListener refreshListener;
    public VoidFinishCallback viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void initViews() {
        // Used only in updateEmptyView, which calls onFinish on it whenever the history list is
        // empty.
        viewModel = AppUtils.getViewModel(this, ComicListPresenter.class);

        historyAdapter = new HistoryAdapter(getContext());
        binding.spaceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.spaceRecyclerView.setAdapter(historyAdapter);
        // With no item animator, the frequent notifyDataSetChanged calls redraw rows without
        // change animations.
        binding.spaceRecyclerView.setItemAnimator(null);

        comicAdapter = new RecommendAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(comicAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        // If no refresh listener has been set by now, this first load notifies nobody.
        loadHistory();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_layout_first:
                // Example: three entries with two selected leaves allSelected false, so all three
                // become true and the label then switches to the deselect text.
                boolean newSelectAll = !allSelected;
                for (int i = 0; i < historyAdapter.selected.size(); i++) {
                    historyAdapter.selected.set(i, newSelectAll);
                }
                historyAdapter.notifyDataSetChanged();
                updateSelectAll();
                updateDeleteButton();
                break;

            case R.id.linear_layout_second:
                // With nothing selected, tapping delete does nothing and no dialog is shown.
                if (!hasHistory) {
                    return;
                }
                ButtonBarBase buttonBar = ButtonBarBase.inflate(getLayoutInflater());
                buttonBar.titleText.setText("主人三思，删除后就都没有咯！");
                buttonBar.confirmButton.setText("确认，删除！");
                BottomDialog bottomDialog = new BottomDialog(getContext(), buttonBar.getRoot(), Gravity.CENTER);
                bottomDialog.build();
                // Both buttons get the dialog so their listeners can act on it after the user
                // chooses.
                buttonBar.confirmButton.setOnClickListener(new DeleteClickListener(this, bottomDialog));
                buttonBar.cancelButton.setOnClickListener(new DismissClickListener(this, bottomDialog));
                bottomDialog.dialog.show();
                break;
        }
    }

    public final void updateSelectAll() {
        // An empty list is handled separately because the loop below would find no false entry and
        // wrongly mark everything as selected.
        if (historyAdapter.getItemCount() == 0) {
            binding.textView.setText("全选");
            binding.imageViewSecond.setImageResource(R.drawable.check_normal);
            allSelected = false;
        } else {
            for (boolean selected : historyAdapter.selected) {
                if (!selected) {
                    binding.textView.setText("全选");
                    binding.imageViewSecond.setImageResource(R.drawable.check_normal);
                    allSelected = false;
                    return;
                }
            }
            binding.textView.setText("取消全选");
            binding.imageViewSecond.setImageResource(R.drawable.check_selected);
            allSelected = true;
        }
    }

    public final void updateDeleteButton() {
        Context context = getContext();
        // When the fragment has no context, colors cannot be resolved, so nothing changes and
        // hasHistory keeps its previous value.
        if (context != null) {
            for (boolean selected : historyAdapter.selected) {
                if (selected) {
                    binding.textViewSecond.setTextColor(ContextCompat.getColor(context, R.color.deep_red));
                    binding.imageView.setImageResource(R.drawable.tool_bin_selected);
                    hasHistory = true;
                    return;
                }
            }
            binding.textViewSecond.setTextColor(ContextCompat.getColor(context, R.color.drak_gray));
            binding.imageView.setImageResource(R.drawable.tool_bin_normal);
            hasHistory = false;
        }
    }

    public void setEditMode(boolean editMode) {
        updateSelectAll();
        updateDeleteButton();
        if (editMode) {
            binding.linearLayoutThird.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayoutThird.setVisibility(View.GONE);
        }
        // Pull-to-refresh is turned off while editing, and the adapter flag is set before
        // notifyDataSetChanged so rows rebind in the new mode.
        binding.springLayout.setRefreshEnabled(!editMode);
        historyAdapter.editMode = editMode;
        if (!editMode) {
            // Leaving edit mode clears every selection
            for (int i = 0; i < historyAdapter.selected.size(); i++) {
                if (historyAdapter.selected.get(i)) {
                    historyAdapter.selected.set(i, false);
                }
            }
        }
        historyAdapter.notifyDataSetChanged();
    }

    public final void loadHistory() {
        List<DtoComicHistory> data = AppUtils.getComicHistory();
        // A null or empty history both clear the adapter rather than setting an empty list.
        if (data == null || data.size() <= 0) {
            historyAdapter.clear();
        } else {
            historyAdapter.setItems(data);
        }
        // Runs after the adapter is updated because it reads the item count.
        updateEmptyView();
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    @Override
    public void setupListeners() {
        binding.springLayout.setRefreshEnabled(true);
        // Only refresh is handled; load-more is left empty because the history is always reloaded
        // in full.
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.RefreshLoadMoreListener() {

            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefresh() {
                loadHistory();
            }
        });
        historyAdapter.itemClickListener = new BaseBindingAdapter.BindingItemClickListener<HistoryViewModel, DtoComicHistory>() {
            @Override
            public void onItemClick(View view, HistoryViewModel viewModel, DtoComicHistory item, int index) {
                // After a history row is clicked, both toolbar states are recomputed from the
                // adapter's selection list.
                updateSelectAll();
                updateDeleteButton();
            }
        };
        comicAdapter.itemClickListener = new BaseBindingAdapter.BindingItemClickListener<ComicItem, Comic>() {
            @Override
            public void onItemClick(View view, ComicItem viewModel, Comic item, int index) {
                Bundle bundle = new Bundle();
                // The comic's id is passed under the key "id" to the details screen.
                bundle.putString("id", item.getId());
                ActivityJumper.start(ComicDetailsActivity.class, bundle);
            }
        };
        binding.linearLayoutFirst.setOnClickListener(this);
        binding.linearLayoutSecond.setOnClickListener(this);
    }

    public final void updateEmptyView() {
        if (historyAdapter.getItemCount() == 0) {
            // onFinish is called on every load that ends empty, not just the first.
            viewModel.onFinish();
            binding.springScrollView.setVisibility(View.VISIBLE);
        } else {
            binding.springScrollView.setVisibility(View.GONE);
        }
    }

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public int getHistoryCount() {
        // The null check lets callers ask for the count before initViews has created the adapter.
        return null == historyAdapter ? 0 : historyAdapter.getItemCount();
    }

    /**
     * Delivered on the main thread because loadHistory updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResultHolder result) {
        // Only these four result codes trigger a reload; all others are ignored.
        switch (result.code) {
            case 103:
            case 102:
            case 107:
            case 113:
                loadHistory();
                break;
            default:
                break;
        }
    }

    @Override
    public void onComicsLoaded(Bean<List<Comic>> result) {
        // The grid and its container are shown only for code 200 with non-null data; any other
        // result leaves them unchanged.
        if (result != null && result.getCode() == 200 && result.getData() != null) {
            comicAdapter.setItems(result.getData());
            binding.linearLayoutFourth.setVisibility(View.VISIBLE);
        }
    }

    // Load errors are ignored
    @Override
    public void onError(Throwable e) {
    }
}
