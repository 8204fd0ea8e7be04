/*
 * Builds a centered gray TextView header and switches its text between two fixed strings as
 * SpringLayout reports each refresh moment.
 */
package app.ui.core.widget.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * SpringLayout's header: a line of text, 64dp high, that tells the pull state.
 */
public class RefreshHeader extends AnimationHeader {

    public RefreshHeader(Context context) {
        super(new TextView(context));
        TextView text = (TextView) view;
        // The height is 64dp converted to pixels and truncated by the cast, so density 2.625 gives
        // 168 px and density 1.5 gives 96 px.
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (64 * context.getResources().getDisplayMetrics().density)));
        text.setGravity(Gravity.CENTER);
        text.setTextColor(0xFF757575);
        text.setText("下拉刷新");
    }

    @Override
    public void onRefreshEnd() {
        ((TextView) view).setText("正在刷新…");
    }

    @Override
    public void onRefreshStart() {
        ((TextView) view).setText("下拉刷新");
    }
}
