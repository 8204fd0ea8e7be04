package lib.comic.core.mvp.contract;

import com.melvitix.tool.bean.Bean;

/**
 * The settings screen as SettingPresenter sees it: the answers to log-out and to the auto-buy switch.
 */
public interface ISettingView {
    void onLogout(Bean bean);

    void onAutoBuySet(Bean bean);

    void onError(Throwable throwable);
}
