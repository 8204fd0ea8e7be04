package app.comic.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout item_comic_comment_details_content, the header of the comment details page: the
 * comment (avatar, name, time, text) and its comic (title and the favourite button ivCollect).
 */
public abstract class ItemCommentDetailsBinding extends ViewDataBinding {
    public final ImageView ivCollect;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView contentText;
    public final TextView comicTitle;

    public ItemCommentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCollect, ImageView avatarImage, TextView nameText, TextView timeText,
            TextView contentText, TextView comicTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollect = ivCollect;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.comicTitle = comicTitle;
    }
}
