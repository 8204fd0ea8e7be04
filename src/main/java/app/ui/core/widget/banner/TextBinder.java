package app.ui.core.widget.banner;

import android.content.Context;
import android.widget.TextView;

/**
 * Fills the corner label of one banner page; position is the index of the page's image.
 */
public interface TextBinder {
    void bind(Context context, Object path, TextView textView, int position);
}
