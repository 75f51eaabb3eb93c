/*
 * Stand-in for the GDT ad SDK (com.qq.e, not served by any registry): the error a
 * failed load reports (the stand-ins report no fill for an empty position id).
 */
package com.qq.e.comm.util;

public class AdError {

    /** GDT's error code for "no ad to return". */
    public static final int NO_FILL = 5004;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
