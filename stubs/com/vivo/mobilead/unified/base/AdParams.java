package com.vivo.mobilead.unified.base;

/** Stand-in for the vivo ad SDK's unified ad parameters: the stand-in needs none. */
public class AdParams {
    public static class Builder {
        public Builder(String posId) {
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
