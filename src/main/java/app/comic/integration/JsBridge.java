/*
 * Exposes methods that page JavaScript can call once this object is registered on a WebView. They
 * close the top activity, open a comic's details, reader, wallet or VIP purchase screen by a
 * numeric type, or open customer service. Each one works through ActivityJumper, whose activities
 * list is treated as a stack with the newest entry last.
 */
package app.comic.integration;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.zendavik.comic.mvvm.view.activity.ComicDetailsActivity;
import com.zendavik.comic.mvvm.view.activity.ComicReadActivityV2;
import com.zendavik.comic.mvvm.view.activity.ServiceActivity;
import com.zendavik.comic.mvvm.view.activity.VipActivityV3;
import com.zendavik.comic.mvvm.view.activity.WalletActivity;

import app.util.helper.ActivityJumper;

public class JsBridge {

    //调用关闭方法
    @JavascriptInterface
    public void finish() {
        // Only the newest activity is finished; when the list is empty the call does nothing.
        if (ActivityJumper.activities.size() > 0) {
            ActivityJumper.activities.get(ActivityJumper.activities.size() - 1).finish();
        }
    }

    //type 跳转类型 1-漫画详情页，2-阅读页，3-钱包，4-vip购买页
    @JavascriptInterface
    public void skipActivity(int type, String par1, String par2) {
        // Type 1 passes par1 as "id", and type 2 passes par1 and par2 as "comicId" and
        // "chapterId". Types 3 and 4 ignore both parameters, and any other type opens nothing.
        switch (type) {
            case 1:
                Bundle bundle = new Bundle();
                //跳转漫画详情页必要参数
                bundle.putString("id", par1);
                ActivityJumper.start(ComicDetailsActivity.class, bundle);
                break;
            case 2:
                //跳转阅读页面，需要参数
                Bundle bundle1 = new Bundle();
                bundle1.putString("comicId", par1);
                bundle1.putString("chapterId", par2);
                ActivityJumper.start(ComicReadActivityV2.class, bundle1);
                break;
            case 3:
                //钱包
                ActivityJumper.start(WalletActivity.class);
                break;
            case 4:
                ActivityJumper.start(VipActivityV3.class);
                break;
        }
    }

    @JavascriptInterface
    public void skipCustomerService() {//联系客服
        ActivityJumper.start(ServiceActivity.class);
    }
}
