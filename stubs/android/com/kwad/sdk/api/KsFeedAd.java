/*
 * Stand-in for the Kuaishou ad SDK's feed ad (see KsAdSDK): its view is a placeholder row.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class KsFeedAd {

    KsFeedAd() {
    }

    public View getFeedView(Context context) {
        return KsAdSDK.placeholder(context, "信息流广告", Color.rgb(0x8E, 0x24, 0xAA));
    }
}
