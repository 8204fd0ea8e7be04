package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout include_home, the four entries at the top of the home page (books, categories,
 * free comics, welfare), each an icon and a title.
 */
public abstract class IncludeHomeBinding extends ViewDataBinding {
    public final ImageView bookIcon;
    public final ImageView categoryIcon;
    public final ImageView freeIcon;
    public final ImageView welfareIcon;
    public final TextView bookTitle;
    public final TextView categoryTitle;
    public final TextView freeTitle;
    public final TextView welfareTitle;

    public IncludeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bookIcon, ImageView categoryIcon, ImageView freeIcon,
            ImageView welfareIcon, TextView bookTitle, TextView categoryTitle,
            TextView freeTitle, TextView welfareTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookIcon = bookIcon;
        this.categoryIcon = categoryIcon;
        this.freeIcon = freeIcon;
        this.welfareIcon = welfareIcon;
        this.bookTitle = bookTitle;
        this.categoryTitle = categoryTitle;
        this.freeTitle = freeTitle;
        this.welfareTitle = welfareTitle;
    }
}
