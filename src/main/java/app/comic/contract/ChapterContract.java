package app.comic.contract;

/**
 * Model contract of ChapterPagePresenter; declares no methods.
 */
public interface ChapterContract {
}
