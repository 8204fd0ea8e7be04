package lib.comic.core.mvp.contract;

/**
 * The profile edit screen's requests: the new nickname, sex and signature, and the avatar once it
 * is stored (its object name).
 */
public interface IEditInfoPresenter {
    void updateInfo(String nickname, int sex, String sign);

    void onUploaded(String objectName);
}
