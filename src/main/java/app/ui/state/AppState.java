/*
 * Holds process-wide mutable state as public static fields grouped into ads, app settings, cache
 * and user sections. Any class reads and writes them directly, with no setters or locking, and the
 * values live only as long as the process. Fields with no initializer, such as adInfo, splashAd,
 * chapterList and userInfo, are null until assigned, while the token, user id and book id start as
 * empty strings. chapterDetailsCache maps a string key to a loaded result and nothing here ever
 * removes entries. userInfoResult is a LiveData that lets observers receive user info results.
 */
package app.ui.state;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.zendavik.comic.mvvm.model.bean.AD;
import com.zendavik.comic.mvvm.model.bean.ChapterDetails;
import com.zendavik.comic.mvvm.model.bean.ChapterList;
import com.zendavik.comic.mvvm.model.bean.Config;
import com.zendavik.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.MutableLiveData;

/**
 * 应用状态
 */
public class AppState {

    /****************************************************************************
     ****************************************************************************
     *** Ads *********************************************************************
     ****************************************************************************
     ****************************************************************************/

    /** The number the last SMS code was sent to. */
    public static String lastSmsMobile = "";

    /**
     * Mutable and starts at 30; nothing here bounds it or converts it to a time unit.
     */
    public static int refreshInterval = 30;

    /**
     * 广告信息
     */
    public static AD adInfo;

    /**
     * 启动广告
     */
    public static KsSplashScreenAd splashAd;

    /****************************************************************************
     ****************************************************************************
     *** App *********************************************************************
     ****************************************************************************
     ****************************************************************************/

    /**
     * 用户协议
     */
    public static String userAgreementUrl = "https://api.app-service.example/user_agreement.html";
    /**
     * 隐私协议
     */
    public static String privacyAgreementUrl = "https://api.app-service.example/privacy_agreement.html";
    /**
     * 充值协议
     */
    public static String rechargeAgreementUrl = "https://api.app-service.example/recharge_agreement.html";
    /**
     * 意见反馈(umeng)
     */
    public static String feedbackUrl = "https://at.umtrack.com/FEEDBACK_LINK_ID";

    /**
     * 配置信息
     */
    public static Config appConfig = new Config(1,"10000000","service_account");

    /**
     * 每页条数
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Starts at 0; nothing ties it to the size of chapterList, which is still null until something
     * assigns it.
     */
    public static int chapterIndex = 0;

    /****************************************************************************
     ****************************************************************************
     *** Cache *******************************************************************
     ****************************************************************************
     ****************************************************************************/

    /*
     * 章节信息
     */
    public static List<ChapterList> chapterList;
    /*
     * 章节详情缓存
     */
    public static Map<String, Bean<ChapterDetails>> chapterDetailsCache = new HashMap<>();

    /****************************************************************************
     ****************************************************************************
     *** 内置内容 *****************************************************************
     ****************************************************************************
     ****************************************************************************/

    /**
     * 用户信息
     */
    public static UserInfo userInfo;
    /**
     * access_token
     */
    public static String accessToken = "";
    /**
     * 用户id
     */
    public static String userId = "";

    /**
     * 记录首次安装
     */
    public static String firstInstallKey = "firstInstall";

    /**
     * 原页面页数
     */
    public static int pageIndex = 0;
    /**
     * Has no initializer, so it reads 0 until assigned, the same start value that pageIndex sets
     * explicitly.
     */
    public static int pageCount;

    /**
     * When the last SMS code was sent to lastSmsMobile, so a code screen can resume its countdown.
     */
    public static long lastSmsTime = 0;

    /**
     * 漫画id
     */
    public static String currentBookId = "";

    // Observer
    public static MutableLiveData<Bean<UserInfo>> userInfoResult = new MutableLiveData<>();
}
