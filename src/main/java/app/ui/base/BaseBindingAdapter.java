package app.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are data-binding layouts: getLayoutId() is the row layout, and
 * bindItem fills a row's binding from items.get(position).
 */
public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * A tap on a row, with the row's binding and item; the subclasses' click helpers call it.
     */
    public interface BindingItemClickListener<B, T> {
        void onItemClick(View view, B binding, T item, int position);
    }

    public Context context;
    public List<T> items = new ArrayList<>();
    public BindingItemClickListener itemClickListener;

    public BaseBindingAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLayoutId();

    public abstract void bindItem(ViewDataBinding binding, T item, int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItem(DataBindingUtil.getBinding(holder.itemView), items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Null where the list has no item (callers pass RecyclerView.NO_POSITION on). */
    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void appendItems(List<T> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}
