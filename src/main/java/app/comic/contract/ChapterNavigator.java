package app.comic.contract;

/**
 * Model contract of ChapterPresenter; declares no methods.
 */
public interface ChapterNavigator {
}
