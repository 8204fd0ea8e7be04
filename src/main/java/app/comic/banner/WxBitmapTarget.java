/*
 * Receives the share icon bitmap from Glide and sends a WeChat webpage share with it as the
 * thumbnail. The URL, title and text are read from the ShareDialog when the bitmap arrives, not
 * when the load started.
 */
package app.comic.banner;

import android.app.Activity;
import android.graphics.Bitmap;

import com.zendavik.comic.app.App;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.animation.GlideAnimation;

public class WxBitmapTarget extends SimpleTarget<Bitmap> {
    public final Activity activity;
    public final int scene;
    public final ShareDialog outer;
    
    public WxBitmapTarget(ShareDialog outer, Activity activity, int scene) {
        this.outer = outer;
        this.activity = activity;
        this.scene = scene;
    }
    
    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation transition) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = outer.shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = outer.shareTitle;
        msg.description = ShareDialog.getShareText(outer);
        msg.setThumbImage(resource);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // Scene 0 sends to a chat session and 1 to the timeline; any other value leaves req.scene
        // unset.
        switch (scene) {
            case 0 -> req.scene = SendMessageToWX.Req.WXSceneSession;
            case 1 -> req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        App.getWxApi(activity).sendReq(req);
    }
}
