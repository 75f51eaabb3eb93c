/*
 * Holds three shared string constants used as fixed key values.
 */
package com.welreto.app.app;

public class Const {
    public static final String IMAGE_PATH = "image_path";
    public static final String TEMPLETE_FIRST = "TEMPLETE_FIRST";
    public static final String TITLE = "title";

}
