package app.comic.main.mvvm.view.adapter.holder;

import com.zendavik.comic.R;

/**
 * The row shown under the comment while it has no reply.
 */
public class EmptyHolder extends BaseHolder<Object> {

    public EmptyHolder(Object data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comic_comment_details_reply_null;
    }

    @Override
    public void bind(int position) {
    }
}
