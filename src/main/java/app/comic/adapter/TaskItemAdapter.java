/*
 * Binds task entries into rows. Each row gets a Glide-loaded icon, a title with progress appended,
 * a description whose highlight word is coloured red, and an action button styled by completion
 * status. A TaskActionClickListener receives the button's clicks along with the binding, task and
 * position.
 */
package app.comic.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ViewDataBinding;

import com.zendavik.comic.R;
import com.zendavik.comic.mvvm.model.bean.Task;

import app.comic.main.databinding.TaskItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.ui.base.BaseBindingAdapter;
import androidx.core.content.ContextCompat;

public class TaskItemAdapter extends BaseBindingAdapter {

    public TaskItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.task_item;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object object, int position) {
        TaskItemBinding taskBinding = (TaskItemBinding) binding;
        Task.Item data = (Task.Item) object;

        DrawableTypeRequest request = Glide.with(context).load(data.getIcon());
        request.placeholder(R.drawable.ic_launcher_background);
        request.into(taskBinding.iconView);
        // The progress is appended with no separator. For example, title "Read", complete_num 1
        // and max_num 5 give "Read1/5".
        String title = data.getTitle() + data.getComplete_num() + "/" + data.getMax_num();

        taskBinding.titleView.setText(title);

        // Only the first occurrence of the highlight text in the description is coloured. When the
        // highlight does not occur, the description is set as plain text.
        int startIndex = data.getDesc().indexOf(data.getHighlight());
        if (startIndex >= 0) {
            // A transparent highlight colour keeps the description's selection highlight from
            // showing over the red span.
            taskBinding.descView.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
            SpannableString spannableString = new SpannableString(data.getDesc());
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
                    startIndex, startIndex + data.getHighlight().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            taskBinding.descView.setText(spannableString);
        } else {
            taskBinding.descView.setText(data.getDesc());
        }

        // Status 0 uses button_round, 1 uses bg_task_claim, and 2 uses bg_button_done with
        // task_done_text colour. Any other value keeps whatever background and text colour the
        // view already had.
        switch (data.getComplete_status()) {
            case 0:
                taskBinding.actionView.setBackgroundResource(R.drawable.button_round);
                taskBinding.actionView.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case 1:
                taskBinding.actionView.setBackgroundResource(R.drawable.bg_task_claim);
                taskBinding.actionView.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case 2:
                taskBinding.actionView.setBackgroundResource(R.drawable.bg_button_done);
                taskBinding.actionView.setTextColor(ContextCompat.getColor(context, R.color.task_done_text));
                break;
        }

        // The button label always comes from the task's msg, whatever the status.
        taskBinding.actionView.setText(data.getMsg());
        taskBinding.actionView.setOnClickListener(new TaskActionClickListener(this, taskBinding, data, position));
    }
}
