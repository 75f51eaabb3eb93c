/*
 * Wraps MMKV key-value storage behind static typed encode and decode helpers. getInstance(context)
 * must run before any of them, because only the constructor initialises MMKV and fills the shared
 * static mmkv handle; before that, every helper throws NullPointerException. Each decoder supplies
 * a fixed fallback for a missing key: 0, false, an empty string, an empty set or null.
 */
package com.basic.core.util;

import android.content.Context;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class MMKVUtil {

    private static volatile MMKVUtil mInstance;
    private static MMKV mmkv;

    /**
     * The constructor is public, so each direct call re-initialises MMKV and replaces the shared
     * handle.
     */
    public MMKVUtil(Context context) {
        MMKV.initialize(context);
        mmkv = MMKV.defaultMMKV();
    }

    public static MMKVUtil getInstance(Context context) {
        if(mInstance == null){
            synchronized (MMKVUtil.class) {
                if(mInstance == null){
                    mInstance = new MMKVUtil(context);
                }
            }
        }
        return mInstance;
    }


    /**
     * Boxed primitives unbox to the matching typed overload. Anything else, such as a Character
     * 'x' or a Short 5, is stored as its toString() text ("x", "5") and must be read back with
     * decodeString. A null value reaches the else branch and throws NullPointerException.
     */
    public static void encode(String key, Object value) {
        if (value instanceof Integer) {
            mmkv.encode(key, (int) value);
        } else if (value instanceof Float) {
            mmkv.encode(key, (float) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (long) value);
        } else if (value instanceof Double) {
            mmkv.encode(key, (double) value);
        } else if (value instanceof Boolean) {
            mmkv.encode(key, (boolean) value);
        } else if (value instanceof String) {
            mmkv.encode(key, (String) value);
        } else if (value instanceof byte[]) {
            mmkv.encode(key, (byte[]) value);
        } else {
            mmkv.encode(key, value.toString());
        }
    }


    public static void encodeSet(String key, Set<String> value) {
        mmkv.encode(key, value);
    }

    public static void encodeParcelable(String key, Parcelable value) {
        mmkv.encode(key, value);
    }


    /**
     * Returns a boxed value that is never null, since a missing key yields the default 0.
     */
    public static Integer decodeInt(String key) {
        return mmkv.decodeInt(key, 0);
    }

    public static Float decodeFloat(String key) {
        return mmkv.decodeFloat(key, 0);
    }

    public static Long decodeLong(String key) {
        return mmkv.decodeLong(key, 0);
    }

    public static Double decodeDouble(String key) {
        return mmkv.decodeDouble(key, 0);
    }

    public static Boolean decodeBoolean(String key) {
        return decodeBoolean(key, false);
    }

    public static Boolean decodeBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static String decodeString(String key) {
        return mmkv.decodeString(key, "");
    }

    public static byte[] decodeBytes(String key) {
        return mmkv.decodeBytes(key);
    }


    public static Set<String> decodeStringSet(String key) {
        return mmkv.decodeStringSet(key, Collections.<String>emptySet());
    }

    public static Parcelable decodeParcelable(String key) {
        return mmkv.decodeParcelable(key, null);
    }

    public static void removeKey(String key){
        mmkv.removeValueForKey(key);
    }

    /**
     * 清除所有的key
     */
    public static void clearAll(){
        mmkv.clearAll();
    }
}
