/*
 * Holds one release offer as read-only fields: how strongly it is offered, a numeric versionCode
 * and a text versionName, prompt texts, a download url, and apkSize as a long.
 */
package com.zendavik.comic.mvvm.model.bean;

/**
 * The latest app version offered by the server. type: 0 none, 1 optional, 2 forced.
 */
public class Version {
    /**
     * Defaults to 0, which means no update is offered.
     */
    private int type;
    private int versionCode;
    private String versionName;
    private String title;
    private String subtitle;
    private String content;
    private String url;
    private long apkSize;

    public int getType() {
        return type;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public long getApkSize() {
        return apkSize;
    }
}
