/*
 * Stand-in for the one-tap login SDK's click callback of an extra auth page view (see
 * kit.common.base.LoginManager). The code only passes it around and the stand-in shows no auth
 * page, so it declares nothing.
 */
package auth.sdk.ui.listener;

public interface CustomViewClickListener {
}
