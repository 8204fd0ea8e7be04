/*
 * Holds eight views of one reading history item as final fields that a subclass fills once: the
 * root, the card, the cover, the check mark, the info column and three texts.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout item_shelf_history, one comic of the reading history.
 */
public abstract class HistoryViewModel extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final ImageView coverImage;
    public final ImageView checkImage;
    public final LinearLayout infoLayout;
    public final TextView progressText;
    public final TextView titleText;
    public final TextView timeText;

    /**
     * Progress, title and time are three TextViews next to each other in the parameter list, so
     * their order is the only thing that sends each text to its view.
     */
    public HistoryViewModel(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, CardView cardView, ImageView coverImage,
            ImageView checkImage, LinearLayout infoLayout, TextView progressText,
            TextView titleText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.checkImage = checkImage;
        this.infoLayout = infoLayout;
        this.progressText = progressText;
        this.titleText = titleText;
        this.timeText = timeText;
    }
}
