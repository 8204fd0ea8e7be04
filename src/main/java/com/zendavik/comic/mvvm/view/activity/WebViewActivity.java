/*
 * Shows a web page in an embedded WebView, taking its title, URL and optional request headers from
 * the launching intent's extras. initView turns on DOM storage and JavaScript, exposes a JsBridge
 * object to page scripts, installs the clients and loads the URL. Links with a scheme other than
 * http or https are passed to openExternalUrl, which parses them as intent URIs and starts a
 * matching activity. The lifecycle overrides pass pause and resume on to the WebView, and detach
 * and destroy it when the activity is destroyed.
 */
package com.zendavik.comic.mvvm.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zendavik.comic.R;

import java.util.HashMap;

import app.ui.databinding.WebContentBinding;
import app.comic.integration.JsBridge;
import app.ui.base.BaseBindingActivity;
import app.util.helper.StringUtils;
import app.auth.sdk.util.AppUtils;

public class WebViewActivity extends BaseBindingActivity<WebContentBinding> {

    public String title, url;
    /**
     * Raw map read from the "headers" serializable extra; when it is non-null it is passed to
     * loadUrl so the first request carries these headers.
     */
    public HashMap headers;

    /**
     * Static entry point for other classes; it returns true only when openExternalUrl actually
     * started an activity.
     */
    public static boolean handleExternalUrl(WebViewActivity activity, String uri) {
        return activity.openExternalUrl(uri);
    }

    @Override
    public void onClick(View view) {
        // Only a view whose id is back_button closes the screen; every other click is ignored.
        if (view.getId() == R.id.back_button) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Takes the WebView out of its parent before destroying it, so the destroyed view is no
        // longer part of the layout.
        binding.bottomBar.removeView(binding.webView);
        binding.webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's processing together with the activity; onResume below restarts it.
        binding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.web_content;
    }

    @Override
    public void initData() {
        binding.icon.setOnClickListener(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        AppUtils.setTopPadding(activity, binding.container);
        setImmersive(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String base = bundle.getString("base");
            String t = bundle.getString("title");
            // With a "base" extra, a missing title becomes the empty string; without one, the
            // title is taken as passed and may be null.
            if (base != null) {
                title = StringUtils.defaultIfNull(t, "");
            } else {
                title = bundle.getString("title");
            }
            url = bundle.getString("url");
            headers = (HashMap) bundle.getSerializable("headers");
            binding.label.setText(title);
            binding.webView.getSettings().setDomStorageEnabled(true);
            binding.webView.getSettings().setJavaScriptEnabled(true);

            // Page JavaScript reaches the bridge object under the global name "android".
            binding.webView.addJavascriptInterface(new JsBridge(), "android");
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // 证书错误时交由默认处理（取消加载）
                    super.onReceivedSslError(view, handler, error);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Any other scheme, such as "intent:" or "mailto:", is handed off, and
                    // returning true keeps the WebView from loading it; http(s) returns false, so
                    // the WebView loads it normally.
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        openExternalUrl(url);
                        return true;
                    }
                    return false;
                }
            });

            binding.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }
            });

            // Null headers use the single-argument loadUrl; otherwise the map goes along with the
            // URL.
            if (headers == null) {
                binding.webView.loadUrl(url);
            } else {
                binding.webView.loadUrl(url, headers);
            }


        }
    }

    /**
     * Returns false for a null or empty URI, for http(s) URIs, when parsing throws, or when no
     * activity matches; it returns true only after startActivity.
     */
    public final boolean openExternalUrl(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        try {
            if (!uri.startsWith("http") && !uri.startsWith("https")) {
                // URI_INTENT_SCHEME lets an "intent:" URI carry its own action, package and
                // extras, while other schemes are parsed into a view intent for that data.
                Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory("android.intent.category.BROWSABLE");
                // Clears any explicit component that the URI named, so only activities that match
                // the BROWSABLE category, action and data can receive it.
                intent.setComponent(null);
                // Starts the intent only if at least one default activity resolves, so
                // startActivity is never called with no handler.
                if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    startActivity(intent);
                    return true;
                }
            }
        } catch (Exception e) {
            // 无法解析或打开外部链接时忽略
        }
        return false;
    }
}
