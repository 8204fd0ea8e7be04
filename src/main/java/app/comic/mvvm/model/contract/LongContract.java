package app.comic.mvvm.model.contract;

/**
 * Contract of the model LongService; declares no methods.
 */
public interface LongContract {
}
