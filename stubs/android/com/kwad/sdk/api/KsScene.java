/*
 * Stand-in for the Kuaishou ad SDK's ad request (see KsAdSDK): the position id and how many ads
 * one load returns.
 */
package com.kwad.sdk.api;

public class KsScene {

    final long posId;
    final int adNum;

    KsScene(Builder builder) {
        this.posId = builder.posId;
        this.adNum = builder.adNum;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;

        public Builder(long posId) {
            this.posId = posId;
        }

        /** The placeholder fills the width its parent gives it, so the width is not kept. */
        public Builder width(int width) {
            return this;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
