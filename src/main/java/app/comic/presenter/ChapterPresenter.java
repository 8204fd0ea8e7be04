/*
 * Supplies chapter details and page counts through five LiveData fields that createModel creates
 * and observes on host, each forwarding values to one view method through runSafely, so every
 * request method needs createModel to have run first. onSelected, onChanged and onDismissed run
 * the same lookup and differ only in the LiveData they fill: chapterLiveData, nextChapterLiveData
 * or prevChapterLiveData. Each checks AppState.chapterDetailsCache under a uid-and-chapter key and
 * publishes a hit at once. On a miss it requests the details, decodes the string payload into
 * ChapterDetails, caches successful results and publishes them. Request failures go to
 * view.onError.
 */
package app.comic.presenter;

import com.google.gson.reflect.TypeToken;
import com.zendavik.comic.mvvm.model.bean.ChapterDetails;
import com.melvitix.tool.bean.Bean;

import app.util.helper.JsonHelper;
import app.util.helper.StringUtils;
import app.ui.base.BaseModel;
import app.ui.base.BasePresenter;
import androidx.lifecycle.MutableLiveData;
import app.ui.base.ResultCallback;
import app.auth.sdk.util.AppUtils;
import app.comic.contract.ChapterCallback;
import app.comic.contract.ChapterNavigator;
import app.comic.contract.StringActionListener;
import app.network.api.ComicInfoService;
import app.ui.state.AppState;
import app.core.util.text.TextBuilder;

public class ChapterPresenter extends BasePresenter<ChapterCallback, ChapterNavigator>
        implements StringActionListener {

    public MutableLiveData<Bean<ChapterDetails>> chapterLiveData;
    public MutableLiveData<Bean<ChapterDetails>> prevChapterLiveData;
    public MutableLiveData<Bean<ChapterDetails>> nextChapterLiveData;
    public MutableLiveData<Bean> chapterListLiveData;
    public MutableLiveData<Bean<Integer>> pageLiveData;

    @Override
    public BaseModel createModel() {
        chapterLiveData = new MutableLiveData<>();
        chapterLiveData.observe(host, data -> runSafely(() -> view.onChapterLoaded(data)));

        nextChapterLiveData = new MutableLiveData<>();
        nextChapterLiveData.observe(host, data -> runSafely(() -> view.onChapterReceived(data)));

        prevChapterLiveData = new MutableLiveData<>();
        prevChapterLiveData.observe(host, data -> runSafely(() -> view.onChapterUpdated(data)));

        chapterListLiveData = new MutableLiveData<>();
        chapterListLiveData.observe(host, data -> runSafely(() -> view.onChapterRaw(data)));

        pageLiveData = new MutableLiveData<>();
        pageLiveData.observe(host, data -> runSafely(() -> view.onCountLoaded(data)));

        return new ComicInfoService();
    }


    @Override
    public void onEvent(String content, int position) {
        // Requests the page count for content at position and sets it on pageLiveData for
        // view.onCountLoaded; this path has no cache, so every call reaches the API.
        String contentJson = content;
        int pos = position;
        AppUtils.requestWithNetworkCheck(context, ((ComicInfoService) model).api.getPageCount(contentJson, pos), new ResultCallback<Bean<Integer>>() {
            @Override
            public void onSuccess(Bean<Integer> data) {
                pageLiveData.setValue(data);
            }
            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public void onChanged(String uid, String chapter) {
        String uid1 = uid;
        String chapter1 = chapter;
        // The key joins uid, "|" and chapter, e.g. uid 42 with chapter 7. All three chapter
        // methods build it the same way, so they share cache entries.
        String key = TextBuilder.join(uid1, "|", chapter1);
        Bean<ChapterDetails> hit = AppState.chapterDetailsCache.get(key);
        // A hit skips the network; the cached Bean goes through JsonHelper.copy with an anonymous
        // TypeToken that carries the full Bean<ChapterDetails> type.
        if (hit != null) {
            nextChapterLiveData.setValue(JsonHelper.copy(hit, new TypeToken<Bean<ChapterDetails>>(){}));
        } else {
            // On a miss the response Bean is untyped: its data is cast to String before decoding,
            // so a non-String payload makes the cast throw inside onSuccess.
            AppUtils.requestWithNetworkCheck(context, ((ComicInfoService) model).api.getChapterDetails(uid1, chapter1), new ResultCallback<Bean>() {

                @Override
                public void onSuccess(Bean data) {
                    String json = StringUtils.decode((String) data.getData());
                    ChapterDetails cd = JsonHelper.fromJson(json, ChapterDetails.class);
                    Bean<ChapterDetails> r = new Bean<>();
                    // 将解码后的章节详情重新包装为 Bean，成功时写入缓存
                    r.setData(cd);
                    r.setCode(data.getCode());
                    r.setMsg(data.getMsg());
                    // Only code 200 is cached; any other code is still published, and the next
                    // call for this key requests again.
                    if (data.getCode() == 200)
                        AppState.chapterDetailsCache.put(key, r);
                    // The cache keeps r itself, while the LiveData receives the result of
                    // JsonHelper.copy.
                    nextChapterLiveData.setValue(JsonHelper.copy(r, new ChapterDetailsTypeTokenAlt()));
                }
                @Override
                public void onError(Throwable e) {
                    view.onError(e);
                }
            });
        }
    }

    @Override
    public void onSelected(String uid, String chapter) {
        String uid1 = uid;
        String chapter1 = chapter;
        // Same flow as onChanged, but hits and fetched results both go to chapterLiveData and so
        // to view.onChapterLoaded.
        String key = TextBuilder.join(uid1, "|", chapter1);
        Bean<ChapterDetails> hit = AppState.chapterDetailsCache.get(key);
        if (hit != null) {
            chapterLiveData.setValue(JsonHelper.copy(hit, new TypeToken<Bean<ChapterDetails>>(){}));
        } else {
            AppUtils.requestWithNetworkCheck(context, ((ComicInfoService) model).api.getChapterDetails(uid1, chapter1), new ResultCallback<Bean>() {
                @Override
                public void onSuccess(Bean data) {
                    String json = StringUtils.decode((String) data.getData());
                    ChapterDetails cd = JsonHelper.fromJson(json, ChapterDetails.class);
                    Bean<ChapterDetails> r = new Bean<>();
                    r.setData(cd);
                    r.setCode(data.getCode());
                    r.setMsg(data.getMsg());
                    if (data.getCode() == 200)
                        AppState.chapterDetailsCache.put(key, r);
                    chapterLiveData.setValue(JsonHelper.copy(r, new ChapterDetailsTypeToken2()));
                }
                @Override
                public void onError(Throwable e) {
                    view.onError(e);
                }
            });
        }
    }

    @Override
    public void onDismissed(String uid, String chapter) {
        String uid1 = uid;
        String chapter1 = chapter;
        // Same flow again, targeting prevChapterLiveData and view.onChapterUpdated; a chapter
        // cached by onSelected or onChanged is served here without a request.
        String key = TextBuilder.join(uid1, "|", chapter1);
        Bean<ChapterDetails> hit = AppState.chapterDetailsCache.get(key);
        if (hit != null) {
            prevChapterLiveData.setValue(JsonHelper.copy(hit, new TypeToken<Bean<ChapterDetails>>(){}));
        } else {
            AppUtils.requestWithNetworkCheck(context, ((ComicInfoService) model).api.getChapterDetails(uid1, chapter1), new ResultCallback<Bean>() {
                @Override
                public void onSuccess(Bean data) {
                    String json = StringUtils.decode((String) data.getData());
                    ChapterDetails cd = JsonHelper.fromJson(json, ChapterDetails.class);
                    Bean<ChapterDetails> r = new Bean<>();
                    r.setData(cd);
                    r.setCode(data.getCode());
                    r.setMsg(data.getMsg());
                    if (data.getCode() == 200)
                        AppState.chapterDetailsCache.put(key, r);
                    // Uses the named ChapterDetailsTypeToken in place of an anonymous subclass;
                    // both carry Bean<ChapterDetails>.
                    prevChapterLiveData.setValue(JsonHelper.copy(r, new ChapterDetailsTypeToken()));
                }
                @Override
                public void onError(Throwable e) {
                    view.onError(e);
                }
            });
        }
    }

}
