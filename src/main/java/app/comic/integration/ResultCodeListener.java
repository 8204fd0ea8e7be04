/*
 * Result callback that sets AppUtils.isInitialized to true when the code is 1022; any other code
 * leaves the flag unchanged.
 */
package app.comic.integration;

import app.ui.base.ImageLoadBuilder;
import app.auth.sdk.util.AppUtils;

public final class ResultCodeListener implements ImageLoadBuilder {
    @Override
    public void onResult(int resultCode, String result) {
        if (resultCode == 1022) {
            AppUtils.isInitialized = true;
        }
    }
}
