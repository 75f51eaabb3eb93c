/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): the
 * video options of an ad. The placeholder ads play no video, so only the values are kept.
 */
package com.qq.e.ads.cfg;

public class VideoOption {

    private final int autoPlayPolicy;

    private VideoOption(int autoPlayPolicy) {
        this.autoPlayPolicy = autoPlayPolicy;
    }

    public int getAutoPlayPolicy() {
        return autoPlayPolicy;
    }

    public static final class AutoPlayPolicy {
        public static final int WIFI = 0;
        public static final int ALWAYS = 1;
    }

    public static final class VideoPlayPolicy {
        public static final int AUTO = 1;
        public static final int MANUAL = 2;
    }

    public static class Builder {
        private int autoPlayPolicy = AutoPlayPolicy.WIFI;

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            this.autoPlayPolicy = autoPlayPolicy;
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            // The muted flag is dropped; GDT's VideoOption keeps it.
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption(autoPlayPolicy);
        }
    }
}
