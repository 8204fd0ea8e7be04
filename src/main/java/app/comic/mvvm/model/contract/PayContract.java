package app.comic.mvvm.model.contract;

/**
 * Contract of the model PayService; declares no methods.
 */
public interface PayContract {
}
