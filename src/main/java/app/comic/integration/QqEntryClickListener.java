/*
 * Click handler that opens QQEntryActivity through ActivityJumper, whatever view was clicked.
 */
package app.comic.integration;

import android.view.View;

import com.zendavik.comic.mvvm.view.activity.QQEntryActivity;

import app.util.helper.ActivityJumper;

public final class QqEntryClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ActivityJumper.start(QQEntryActivity.class);
    }
}
