package app.network.api;

import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

/**
 * Model of the welfare video list of the short-video tab.
 */
public class ChapterModel extends BaseModel {

    public final WelfareApi api;

    public ChapterModel() {
        api = RetrofitManager.INSTANCE.create(WelfareApi.class);
    }
}
