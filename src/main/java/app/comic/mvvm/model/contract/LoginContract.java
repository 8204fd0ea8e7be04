package app.comic.mvvm.model.contract;

/**
 * Contract of the model LoginService; declares no methods.
 */
public interface LoginContract {
}
