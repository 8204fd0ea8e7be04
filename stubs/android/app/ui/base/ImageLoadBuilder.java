/*
 * Part of the stand-in for the carrier one-tap login SDK (see kit.common.base.LoginManager): the
 * callback of init (1022 = ready) and of opening the auth page (1000 = shown).
 */
package app.ui.base;

public interface ImageLoadBuilder {
    void onResult(int resultCode, String result);
}
