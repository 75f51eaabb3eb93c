/*
 * Tells whether and how the device is online, through the ConnectivityManager of the app context
 * that AppContext holds, and reports network changes to listeners. Each check asks afresh for the
 * active NetworkInfo, and getNetworkType chains those checks from most to least specific.
 * Registering wraps a listener in a platform callback whose events are posted to the main thread,
 * and keeps the pair in a static map for unregistering.
 */
package com.basic.core.util.coreutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.basic.core.app.AppContext;

import java.util.HashMap;
import java.util.Map;

public class NetworkUtils {

    public enum NetworkType {
        NETWORK_WIFI,
        NETWORK_4G,
        NETWORK_MOBILE,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    public interface OnNetworkStatusChangedListener {
        void onDisconnected();

        void onConnected(NetworkType networkType);
    }

    /**
     * One platform callback per listener: unregister hands this same object back to
     * ConnectivityManager, and a listener already in the map is not registered twice.
     */
    private static final Map<OnNetworkStatusChangedListener, ConnectivityManager.NetworkCallback> sCallbacks = new HashMap<>();

    private static ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) AppContext.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = getConnectivityManager();
        // Null when the service is missing or there is no active network, and every check below
        // then answers false.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileData() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isAvailable() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean is4G() {
        NetworkInfo info = getActiveNetworkInfo();
        // Looks only at the subtype; getNetworkType asks it only once the network is known to be
        // mobile.
        return info != null && info.isAvailable() && info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE;
    }

    private static NetworkType getNetworkType() {
        // Order matters, as each step assumes the earlier ones failed: a connected Ethernet
        // network passes isConnected, fails the wifi and mobile checks, and ends as
        // NETWORK_UNKNOWN.
        if (!isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        if (isWifiConnected()) {
            return NetworkType.NETWORK_WIFI;
        }
        if (isMobileData()) {
            return is4G() ? NetworkType.NETWORK_4G : NetworkType.NETWORK_MOBILE;
        }
        return NetworkType.NETWORK_UNKNOWN;
    }

    /**
     * The listener is fed by the platform's default-network callbacks, on the main thread.
     */
    public static void registerNetworkStatusChangedListener(final OnNetworkStatusChangedListener listener) {
        // registerDefaultNetworkCallback needs API 24 (N), so on older devices the listener is
        // dropped and never hears anything.
        if (listener == null || sCallbacks.containsKey(listener) || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // getNetworkType runs when the main thread takes the task, so it reads the network
                // as it is then, not as it was when the callback fired.
                mainHandler.post(() -> listener.onConnected(getNetworkType()));
            }

            @Override
            public void onLost(Network network) {
                mainHandler.post(listener::onDisconnected);
            }
        };
        sCallbacks.put(listener, callback);
        getConnectivityManager().registerDefaultNetworkCallback(callback);
    }

    public static void unregisterNetworkStatusChangedListener(OnNetworkStatusChangedListener listener) {
        // A null, unknown or already removed listener finds no entry, and nothing happens.
        ConnectivityManager.NetworkCallback callback = sCallbacks.remove(listener);
        if (callback != null) {
            getConnectivityManager().unregisterNetworkCallback(callback);
        }
    }
}
