/*
 * Shows a list of BaseHolder rows of mixed kinds: each row's layout id doubles as its view type,
 * so the adapter inflates that layout through data binding and, on each bind, hands the holder its
 * context and the row's binding before calling bind.
 */
package app.comic.main.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.comic.main.mvvm.view.adapter.holder.BaseHolder;
import app.ui.base.BaseViewHolder;

/**
 * A list of rows of different kinds: each holder brings its data and its layout (the row's view
 * type) and fills the row's binding when it is shown.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final Context context;
    public final List<BaseHolder> holders = new ArrayList<>();

    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows that share a layout id share one view type, so their recycled views are reused for
        // one another.
        return holders.get(position).getLayoutId();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), viewType, parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        BaseHolder holder = holders.get(position);
        holder.context = context;
        // Item views are recycled, so the binding is fetched from the reused view on every bind
        // instead of being kept from creation.
        holder.binding = DataBindingUtil.getBinding(viewHolder.itemView);
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return holders.size();
    }

    public void addHolder(BaseHolder holder) {
        holders.add(holder);
        notifyItemInserted(holders.size() - 1);
    }

    public void addHolders(List<BaseHolder> list) {
        // The size is taken before addAll so the insert notice starts at the first new row; for
        // example, 3 rows plus 2 new ones gives the range (3, 2).
        int start = holders.size();
        holders.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }
}
