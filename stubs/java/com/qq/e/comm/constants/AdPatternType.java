/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): the
 * pattern of a native ad. The placeholder ads are of the image-and-text type, never video.
 */
package com.qq.e.comm.constants;

/**
 * GDT also defines NATIVE_3IMAGE and NATIVE_1IMAGE_2TEXT.
 */
public interface AdPatternType {
    int NATIVE_2IMAGE_2TEXT = 1;
    int NATIVE_VIDEO = 2;
}
