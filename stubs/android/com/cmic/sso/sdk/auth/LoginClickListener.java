/*
 * Stand-in for the carrier one-tap login SDK's login button callback (see
 * kit.common.base.LoginManager). The stand-in shows no auth page, so nothing calls it.
 */
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONObject;

public interface LoginClickListener {

    void onLoginClickStart(Context context, JSONObject jsonObject);

    void onLoginClickComplete(Context context, JSONObject jsonObject);
}
