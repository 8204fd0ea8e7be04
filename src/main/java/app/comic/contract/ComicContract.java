package app.comic.contract;

/**
 * Model contract of ComicListPresenter and HomePresenter; declares no methods.
 */
public interface ComicContract {
}
