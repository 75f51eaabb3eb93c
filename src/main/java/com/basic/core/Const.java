/*
 * Shared constants. Each AdType holds the exact string the loaders compare against
 * ADConfig.ab_type.
 */
package com.basic.core;

public class Const {

    /**
     * The ad platforms an ADConfig's ab_type names: Pangle, GDT, or the advertiser's own ad.
     */
    public enum AdType {
        PANGOLIN("pangolin"),
        QQ("gdt"),
        CUSTOM("custom");

        public final String adType;

        AdType(String adType) {
            this.adType = adType;
        }
    }
}
