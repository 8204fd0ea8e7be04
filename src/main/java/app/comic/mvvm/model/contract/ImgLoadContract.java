package app.comic.mvvm.model.contract;

/**
 * Contract of the model ImgLoadService; declares no methods.
 */
public interface ImgLoadContract {
}
