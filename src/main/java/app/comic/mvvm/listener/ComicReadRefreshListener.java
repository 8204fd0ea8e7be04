/*
 * Links the reader's pull gestures to chapter navigation: pulling at the top asks for the previous
 * chapter, and pulling at the bottom asks for the next. Each direction gets the neighbour from
 * chapterNavigator, lets checkChapterAccess veto it, then hands the work and chapter ids to
 * readPresenter. With no neighbour, a long toast is shown instead.
 */
package app.comic.mvvm.listener;

import com.zendavik.comic.mvvm.model.bean.ChapterList;
import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import app.auth.sdk.util.AppUtils;

public class ComicReadRefreshListener implements SpringLayout.RefreshLoadMoreListener {
    public final ComicReadActivityV2 activity;

    public ComicReadRefreshListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    /**
     * Pulling at the top loads the previous chapter, but only if one exists and checkChapterAccess
     * allows it in direction -1.
     */
    @Override
    public void onRefresh() {
        ChapterList chapterList = activity.chapterNavigator.getPreviousChapter();
        if (chapterList != null) {
            if (ComicReadActivityV2.checkChapterAccess(activity, chapterList, -1)) {
                activity.readPresenter.onChanged(chapterList.getWork_id(), chapterList.getChapter_id());
            }
        } else {
            AppUtils.showLongToastWithAppContext("到顶啦~前面什么都没有了咯～");
        }
    }

    @Override
    public void onLoadMore() {
        // A null result means the current chapter is the last one, which leads to the
        // bottom-reached toast.
        ChapterList chapterList = activity.chapterNavigator.getNextChapter();
        if (chapterList != null) {
            // Direction 1 marks forward movement; unlike onRefresh, the next chapter is handed to
            // onDismissed rather than onChanged.
            if (ComicReadActivityV2.checkChapterAccess(activity, chapterList, 1)) {
                activity.readPresenter.onDismissed(chapterList.getWork_id(), chapterList.getChapter_id());
            }
        } else {
            AppUtils.showLongToastWithAppContext("哎呀~已经到底了哦～");
        }
    }
}
