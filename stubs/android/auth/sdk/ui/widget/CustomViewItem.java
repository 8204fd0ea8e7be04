/*
 * Stand-in for the one-tap login SDK's extra view on the auth page (see
 * kit.common.base.LoginManager): the view, whether it sits at the bottom, whether it is
 * clickable and who hears its clicks.
 */
package auth.sdk.ui.widget;

import android.view.View;

import auth.sdk.ui.listener.CustomViewClickListener;

public class CustomViewItem {
    public boolean bottom;
    public boolean clickable;
    public View view;
    public CustomViewClickListener listener;
}
