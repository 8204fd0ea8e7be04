package app.comic.common.mvvm.contract;

/**
 * The account cancellation screen's request: the reason the user gave.
 */
public interface CancelAccountPresenter {
    void cancelAccount(String reason);
}
