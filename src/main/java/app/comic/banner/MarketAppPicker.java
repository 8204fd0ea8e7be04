package app.comic.banner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zendavik.comic.R;
import com.melvitix.tool.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseBindingAdapter;
import app.ui.databinding.CoverLinearBinding;
import app.ui.databinding.RecyclerBinding;
import app.ui.dialog.BottomDialog;
import app.auth.sdk.util.AppUtils;
import app.util.holder.ResultHolder;

public class MarketAppPicker {

    public AppListAdapter appAdapter;
    public BottomDialog dialogHelper;
    public PickerCallback keyboardHelper;

    public interface PickerCallback {
    }

    public class AppListAdapter extends BaseBindingAdapter {

        public AppListAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindItem(ViewDataBinding vdb, Object object, int position) {
            CoverLinearBinding binding = (CoverLinearBinding) vdb;
            AppInfo app = (AppInfo) object;
            binding.imageView.setImageDrawable(app.getAppIcon());
            binding.titleView.setText(app.getAppName());
            // Each row gets its own AppItemClickListener carrying the row binding, the app and its
            // position.
            binding.container.setOnClickListener(new AppItemClickListener(this, binding, app, position));
        }

        @Override
        public int getLayoutId() {
            return R.layout.cover_linear;
        }
    }

    public MarketAppPicker(Activity activity) {
        RecyclerBinding binding = RecyclerBinding.inflate(LayoutInflater.from(activity));
        BottomDialog helper = new BottomDialog(activity, binding.root, Gravity.BOTTOM);
        helper.setFillParent(true, false);
        helper.build();
        dialogHelper = helper;
        appAdapter = new AppListAdapter(activity);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.recyclerView.setAdapter(appAdapter);

        // 获取包名列表
        List<String> packageNameList = new ArrayList<>();
        if(activity != null){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The id is left empty because the query only needs the market scheme to find apps
            // that handle store links.
            intent.setData(Uri.parse("market://details?id="));
            PackageManager pm = activity.getPackageManager();
            // Flags 0 requests matching activities with no extra filtering; package names are not
            // de-duplicated, so a package with two matching activities is listed twice.
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);
            if (resolveInfoList != null && resolveInfoList.size() != 0) {
                for (int i = 0, size = resolveInfoList.size(); i < size; i ++) {
                    // Starts empty so that a failed lookup is dropped by the isEmpty check below.
                    String pkName="";
                    try {
                        pkName = resolveInfoList.get(i).activityInfo.packageName;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if(!TextUtils.isEmpty(pkName)){
                        packageNameList.add(pkName);
                    }
                }
            }
        }

        List<AppInfo> appList = new ArrayList<>();
        for(String pkn : packageNameList){
            AppInfo ai = null;
            if(activity != null){
                PackageManager pm = activity.getPackageManager();
                try {
                    // A package that can no longer be found throws NameNotFoundException, leaving
                    // ai null so the entry is skipped.
                    ApplicationInfo appInfo = pm.getApplicationInfo(pkn, 0);
                    ai = new AppInfo();
                    String name = appInfo.loadLabel(pm).toString();
                    ai.setAppName(name);
                    Drawable d = appInfo.loadIcon(pm);
                    ai.setAppIcon(d);
                    ai.setPackageName(appInfo.packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            if(null != ai){
                appList.add(ai);
            }
        }

        // Replaces the adapter's items wholesale and then redraws the grid.
        appAdapter.items.clear();
        appAdapter.items.addAll(appList);
        appAdapter.notifyDataSetChanged();


        // The link uses this app's own package name, while setPackage pins the intent to the
        // chosen store app.
        appAdapter.itemClickListener = new BaseBindingAdapter.BindingItemClickListener() {
            @Override
            public void onItemClick(View view, Object bindingM, Object itemM, int position) {
                CoverLinearBinding binding = (CoverLinearBinding) bindingM;
                AppInfo app = (AppInfo) itemM;
                String packageName = app.getPackageName();
                if(activity != null){
                    try{
                        String pkg = activity.getPackageName();
                        Uri uri = Uri.parse("market://details?id=" + pkg);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Without a package name the intent is left unpinned and the system
                        // chooses a handler.
                        if (!TextUtils.isEmpty(packageName)) {
                            intent.setPackage(packageName);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                AppUtils.postEvent(new ResultHolder(121, null));
                dialogHelper.dialog.dismiss();
                clearHelper(MarketAppPicker.this);
            }
        };
    }



    public static void clearHelper(MarketAppPicker helper) {
        final PickerCallback callback = helper.keyboardHelper;
    }
}
