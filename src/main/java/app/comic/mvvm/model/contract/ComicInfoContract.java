package app.comic.mvvm.model.contract;

/**
 * Contract of the model ComicInfoService; declares no methods.
 */
public interface ComicInfoContract {
}
