/*
 * Stand-in for the Kuaishou ad SDK's play options (see KsAdSDK). The placeholder ads play nothing,
 * so the config holds no option.
 */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    KsVideoPlayConfig() {
    }

    public static class Builder {
        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
