/*
 * Single-method callback that receives a Bean<ShortcutBean> and declares no error hook.
 */
package app.comic.contract;

import com.zendavik.comic.mvvm.model.bean.ShortcutBean;
import com.melvitix.tool.bean.Bean;

public interface ShortcutCallback {
    void onShortcutsLoaded(Bean<ShortcutBean> data);
}
