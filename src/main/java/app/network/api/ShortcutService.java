/*
 * Holds a ShortcutApi proxy built by RetrofitManager at construction; through it the gift screen
 * checks and claims the gift.
 */
package app.network.api;

import app.comic.contract.NoopContract12;
import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

/**
 * Model of the shortcut gift (ShortcutGiftsActivity).
 */
public class ShortcutService extends BaseModel implements NoopContract12 {

    public final ShortcutApi api;

    public ShortcutService() {
        api = RetrofitManager.INSTANCE.create(ShortcutApi.class);
    }
}
