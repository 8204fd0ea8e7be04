/*
 * Builds a bottom share sheet with six fixed targets in a horizontal list. On a tap it picks a
 * title and text for that target, shares through WeChat, QQ, Qzone, the clipboard or the system
 * chooser, then dismisses the sheet. Title, text, URL and icon live in public fields that the
 * click handler overwrites and that WxBitmapTarget reads later, when the icon bitmap arrives. The
 * handler switches on list position, so the item order here must match its case numbers.
 */
package app.comic.banner;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendavik.comic.R;
import com.zendavik.comic.app.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.bumptech.glide.Glide;
import app.core.util.text.TextBuilder;
import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.BaseRecyclerFrameBinding;
import app.ui.databinding.CoverLinearBinding;
import app.ui.dialog.BottomDialog;
import app.auth.sdk.util.AppUtils;

public class ShareDialog {
    /**
     * Default text, replaced by the first switch on each tap and read through getShareText.
     */
    public String shareText = "这个漫画太有意思了,一起来看吧~";
    /**
     * The share page and icon URLs are built from the api_base_url string resource through the
     * application context when the dialog is constructed.
     */
    public String shareUrl = AppUtils.appContext.getString(R.string.api_base_url) + "html/share";
    public String shareIcon = AppUtils.appContext.getString(R.string.api_base_url) + "icon/logo_320_320.png";
    /**
     * Set from app_name in the constructor, then overwritten per target on each tap.
     */
    public String shareTitle;
    public BottomDialog dialog;
    public BaseRecyclerFrameBinding binding;
    public ShareAdapter adapter;
    
    public ShareDialog(Activity activity) {
        shareTitle = activity.getResources().getString(R.string.app_name);
        binding = BaseRecyclerFrameBinding.inflate(LayoutInflater.from(activity));
        BottomDialog bottomDialog = new BottomDialog(activity, binding.root, Gravity.BOTTOM);
        bottomDialog.setFillParent(true, false);
        bottomDialog.build();
        dialog = bottomDialog;
        adapter = new ShareAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, overriding the VERTICAL passed above,
        // so the targets scroll sideways.
        layoutManager.setOrientation(0);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        
        // Positions 0 to 5 are WeChat chat, WeChat Moments, QQ, Qzone, copy link and more; both
        // switches in the click handler depend on this order.
        List<ShareItem> items = new ArrayList<>();
        items.add(new ShareItem(R.drawable.ic_wx, "微信"));
        items.add(new ShareItem(R.drawable.ic_wx_circle, "朋友圈"));
        items.add(new ShareItem(R.drawable.ic_qq, "QQ"));
        items.add(new ShareItem(R.drawable.ic_qq_atmos, "QQ空间"));
        items.add(new ShareItem(R.drawable.ic_link, "复制链接"));
        items.add(new ShareItem(R.drawable.ic_more, "更多"));
        // The adapter's list is replaced in place, and notifyDataSetChanged then redraws every
        // row.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
        
        adapter.itemClickListener = new BaseBindingAdapter.BindingItemClickListener<CoverLinearBinding, ShareItem>() {
    
            @Override
            public void onItemClick(View view, CoverLinearBinding binding, ShareItem item, int position) {
                // This switch only sets the title and text; the second switch then reads them to
                // share, so the order matters.
                switch (position) {
                    case 0: {
                        shareTitle = "OMG！发现个超棒的漫画软件，盘它！";
                        shareText = "免费看漫画，还送超多金币，漫画福利已到，赶紧点击下载吧！";
                    } break;
                    
                    case 1: {
                        shareTitle = TextBuilder.start("春风十里不如你，也不如")
                                .append(activity.getResources().getString(R.string.app_name)).append("App")
                                .toString();
                        shareText = "金币免费领，畅读海量精彩漫画，漫画迷必备的看漫神器！";
                    } break;
                    
                    case 2: {
                        shareTitle = "后来遇见它，陪我春秋冬夏~";
                        shareText = TextBuilder.start("最棒的东西总是在最合适的时间展示到你的面前，比如")
                                .append(activity.getResources().getString(R.string.app_name)).append("App~")
                                .toString();
                    } break;
                    
                    case 3: {
                        shareTitle = TextBuilder.start("今晚月色真美，")
                                .append(activity.getResources().getString(R.string.app_name))
                                .append("也温柔~")
                                .toString();
                        shareText = TextBuilder.start("好看的漫画不千篇一律，有趣的灵魂也万里挑一，一切尽在")
                                .append(activity.getResources().getString(R.string.app_name)).append("！")
                                .toString();
                    } break;
                    
                    case 4: {
                        // Copy link puts only shareUrl on the clipboard, so the title and text are
                        // blanked.
                        shareTitle = "";
                        shareText = "";
                    } break;
                    
                    case 5: {
                        shareTitle = "OMG！发现个超棒的漫画软件，盘它！";
                        // The chooser intent uses shareTitle and shareUrl, not shareText.
                        shareText = "";
                    } break;
                }
                
                switch (position) {
                    // WeChat needs a thumbnail bitmap, so the icon is loaded first, and
                    // WxBitmapTarget sends the request when it is ready, using the position as the
                    // scene; this happens after the sheet is dismissed below.
                    case 0, 1 -> Glide.with(activity).load(shareIcon).asBitmap().into(new WxBitmapTarget(ShareDialog.this, activity, position));
                    case 2, 3 -> {
                        // QQ and Qzone get the same title, summary and target URL; QQ takes
                        // imageUrl as one string, while Qzone takes it as a string list.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", shareTitle);
                        bundle.putString("summary", getShareText(ShareDialog.this));
                        bundle.putString("targetUrl", shareUrl);
                        
                        switch (position) {
                            case 2 -> {
                                bundle.putString("imageUrl", shareIcon);
                                App.tencent.shareToQQ(activity, bundle, App.qqUiListener);
                            }
                            case 3 -> {
                                bundle.putStringArrayList("imageUrl", new ArrayList<String>(Collections.singleton(shareIcon)));
                                App.tencent.shareToQzone(activity, bundle, App.qqUiListener);
                            }
                        }
                    }
                    case 4 -> {
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // If getSystemService returns null, nothing is copied and no toast is
                        // shown.
                        if (clipboard != null) {
                            ClipData clip = ClipData.newPlainText("Label", shareUrl);
                            clipboard.setPrimaryClip(clip);
                            AppUtils.showCustomToast(activity, "复制成功，快去分享给小伙伴一起快乐吧！");
                        }
                    }
                    case 5 -> {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, shareTitle + " " + shareUrl);
                        intent.setType("text/plain"); // 分享文本的类型
                        activity.startActivity(Intent.createChooser(intent, "分享到"));
                    }
                }
    
                // Runs for every position once sharing has been started or, for WeChat, only
                // queued.
                dialog.dialog.dismiss();
            }
        };
    }
    
    /**
     * Static accessor that the QQ branch and WxBitmapTarget use to read the current text.
     */
    public static String getShareText(ShareDialog shareDialog) {
        return shareDialog.shareText;
    }
    
    public void show() {
        dialog.dialog.show();
    }
    
    /**
     * Icon resource and label for one row; bindItem shows a null label as empty text.
     */
    public class ShareItem {
        public int iconRes;
        public String label;
        
        public ShareItem(int iconRes, String label) {
            this.iconRes = iconRes;
            this.label = label;
        }
    }
    
    public class ShareAdapter extends BaseBindingAdapter {
        public ShareAdapter(Context context) {
            super(context);
        }
        
        @Override
        public int getLayoutId() {
            return R.layout.cover_linear;
        }
        
        @Override
        public void bindItem(ViewDataBinding binding, Object object, final int position) {
            CoverLinearBinding coverBinding = (CoverLinearBinding) binding;
            ShareItem item = (ShareItem) object;
            
            Glide.with(context).load(item.iconRes).into(coverBinding.imageView);
            coverBinding.titleView.setText(item.label == null ? "" : item.label);
            coverBinding.container.setOnClickListener(new ItemClickListener(this, coverBinding, item, position));
        }
    }
}
