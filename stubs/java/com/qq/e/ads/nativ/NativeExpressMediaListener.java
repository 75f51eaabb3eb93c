/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): the
 * video callbacks of a native express ad. The placeholder ads are never video, so none arrive.
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeExpressMediaListener {
    void onVideoError(NativeExpressADView view, AdError error);
}
