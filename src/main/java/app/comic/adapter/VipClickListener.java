/*
 * Records the "a34" event through AppUtils against the adapter's context, then opens the VIP
 * screen, in that order on every click.
 */
package app.comic.adapter;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.VipActivityV3;

import app.auth.sdk.util.AppUtils;
import app.util.helper.ActivityJumper;

public class VipClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;

    public VipClickListener(ContentAdapter contentAdapter) {
        this.adapter = contentAdapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AppUtils.reportEvent(this.adapter.context, "a34");
        ActivityJumper.start(VipActivityV3.class);
    }
}
