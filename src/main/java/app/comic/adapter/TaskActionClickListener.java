package app.comic.adapter;

import android.view.View;

import com.zendavik.comic.mvvm.model.bean.Task;

import app.comic.main.databinding.TaskItemBinding;
import app.ui.base.BaseBindingAdapter;

/**
 * The action button of a task row: hands the tap to the adapter's listener with the row's binding,
 * task and position.
 */
public class TaskActionClickListener implements View.OnClickListener {
    public final TaskItemAdapter adapter;
    public final TaskItemBinding binding;
    public final Task.Item item;
    public final int position;

    public TaskActionClickListener(TaskItemAdapter adapter, TaskItemBinding binding, Task.Item item, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BaseBindingAdapter.BindingItemClickListener<TaskItemBinding, Task.Item> listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(v, binding, item, position);
        }
    }
}
