/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): the size (dp) a
 * native express ad is asked for.
 */
package com.qq.e.ads.nativ;

public class ADSize {

    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
