/*
 * Stand-in for the one-tap login SDK's extra view on the auth page (see
 * kit.common.base.LoginManager): the view, whether it sits at the bottom and whether it is
 * clickable.
 */
package auth.sdk.ui.widget;

import android.view.View;

public class CustomViewItem {
    public boolean bottom;
    public boolean clickable;
    public View view;
}
