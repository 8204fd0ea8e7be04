/*
 * Plain holder for one installed app as the picker lists it; the three fields are public and also
 * reachable through getters and setters that only read or assign them.
 */
package com.melvitix.tool.bean;

import android.graphics.drawable.Drawable;

/**
 * An installed app offered in the market picker: name, icon and package.
 */
public class AppInfo {
    public String appName;
    public Drawable appIcon;
    public String packageName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
