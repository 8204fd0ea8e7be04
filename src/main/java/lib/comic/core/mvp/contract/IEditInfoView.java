package lib.comic.core.mvp.contract;

import com.melvitix.tool.bean.Bean;

/**
 * The profile edit screen as EditInfoPresenter sees it: the answers to the profile and avatar saves.
 */
public interface IEditInfoView {
    void onInfoUpdated(Bean bean);

    void onHeadUploaded(Bean bean);

    void onError(Throwable throwable);
}
