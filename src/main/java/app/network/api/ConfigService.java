/*
 * Holds one ConfigApi proxy, built once per instance by the shared RetrofitManager; presenters
 * send settings requests through api.
 */
package app.network.api;

import app.comic.contract.NoopContract10;
import app.core.mvvm.RetrofitManager;
import app.ui.base.BaseModel;

/**
 * Model of the app settings (about/config_v3).
 */
public class ConfigService extends BaseModel implements NoopContract10 {

    public final ConfigApi api;

    public ConfigService() {
        api = RetrofitManager.INSTANCE.create(ConfigApi.class);
    }
}
