package com.basic.core.app;

public class Config {

    public static boolean DEBUG = false; // false正式环境，true测试环境
    public static boolean LOGCAT_DEBUG = false;

    /**
     * Always returns false, whatever DEBUG or LOGCAT_DEBUG hold, so any logging gated on this
     * check never happens.
     */
    public static boolean isCanLog(){
        return false;
    }


    public static String APPLICATION_ID = "com.welreto.base";
    public static String BUGLY_APPID = "YOUR_BUGLY_APP_ID"; // (bugly)
     public static String BUGLY_APPKEY = "YOUR_BUGLY_APP_KEY"; // (bugly)


    public static String UM_APP_KEY = "YOUR_UMENG_APP_KEY"; //(umeng)
    public static String UM_PUSHSE = "";

     public static String BYTEDANCE_APPID = "YOUR_BYTEDANCE_APP_ID";
    public static String GDT_APPID = "YOUR_GDT_APP_ID";

    public static String WECHAT_APPID = "";
    public static String WECHAT_APPSECRET = "";

    public static String SECRET_KEY = "YOUR_SECRET_KEY";

    // Base URLs of the app's backend, the image AI service and WeChat's sign-in endpoint; runs and
    // tests point them at the stub server on this machine.
    public static String BASE_URL = "http://localhost:8080/";
    public static String BD_BASE_URL = "http://localhost:8080/";
    public static String WECHAT_BASE_URL = "http://localhost:8080/";
}
