/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): the
 * events of a native unified ad bound to a view.
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
