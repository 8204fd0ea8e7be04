package app.network.api;

import com.zendavik.comic.mvvm.model.bean.Config;
import com.melvitix.tool.bean.Bean;

import u1d16.u186d.u1730;
import u1b9a.u168a.u1b9a_2;

/**
 * Takes no arguments, so unlike most other calls it carries no u1a35_2.
 */
public interface ConfigApi {
    @u1730("about/config_v3")
    u1b9a_2<Bean<Config>> getConfig();
}
