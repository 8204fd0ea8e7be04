package app.comic.mvvm.model.contract;

/**
 * Contract of the model CacheService; declares no methods.
 */
public interface CacheContract {
}
