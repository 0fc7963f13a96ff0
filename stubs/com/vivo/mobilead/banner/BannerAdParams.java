package com.vivo.mobilead.banner;

/** Stand-in for the vivo ad SDK's banner parameters: the stand-in needs none. */
public class BannerAdParams {
    public static class Builder {
        public Builder(String posId) {
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams();
        }
    }
}
