/*
 * Retrofit turns each method into a call against the base URL that RetrofitHelper2 gives it, and
 * returns an Observable that sends the request on subscribe. Every reply is an HttpResult, which
 * BaseObserver checks before a screen sees the data. GET calls put their arguments in the query
 * string; POST calls send form fields, which Retrofit allows only with @FormUrlEncoded.
 */
package com.welreto.app.http;

import com.google.gson.JsonElement;
import com.welreto.app.entity.TaskBean;
import com.welreto.app.entity.http.BackgroundTab;
import com.welreto.app.entity.http.BackgroundTemplete;
import com.welreto.app.entity.http.Banner;
import com.welreto.app.entity.http.Data;
import com.welreto.app.entity.http.HttpResult;
import com.welreto.app.entity.http.TempleteTab;
import com.welreto.app.entity.http.UserInfo;
import com.welreto.app.entity.http.WallPaperTabList;
import com.welreto.app.entity.http.WallpaperTab;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's backend.
 */
public interface ApiService {

    @GET("api/config")
    Observable<HttpResult<Data>> getConfig();

    @GET("api/banners")
    Observable<HttpResult<List<Banner>>> getBanners();

    @GET("api/template/tabs")
    Observable<HttpResult<List<TempleteTab>>> getTempleteTabs(@Query("title") String title);

    @GET("api/background/tabs")
    Observable<HttpResult<List<BackgroundTab>>> getBackgroundTabs();

    /**
     * Paged by category: type comes from BackgroundTab.type, and getWallpaperList works the same
     * way with WallpaperTab.type.
     */
    @GET("api/background/list")
    Observable<HttpResult<List<BackgroundTemplete>>> getBackgroundList(@Query("type") String type, @Query("page") int page);

    @GET("api/wallpaper/tabs")
    Observable<HttpResult<List<WallpaperTab>>> getWallpaperTabs();

    @GET("api/wallpaper/list")
    Observable<HttpResult<List<WallPaperTabList>>> getWallpaperList(@Query("type") String type, @Query("page") int page);

    @GET("api/task/list")
    Observable<HttpResult<List<TaskBean>>> getAllTask(@Query("channel") String channel);

    /**
     * data is taken as a raw JsonElement, so a reply of any shape parses.
     */
    @FormUrlEncoded
    @POST("api/task/action")
    Observable<HttpResult<JsonElement>> doAction(@Field("action") String action, @Field("version") String versionName);

    @FormUrlEncoded
    @POST("api/user/login")
    Observable<HttpResult<UserInfo>> login(@Field("openid") String openid, @Field("access_token") String accessToken);

    /**
     * The user's token goes in the URL here, while refreshToken sends it as a form field instead.
     */
    @GET("api/user/info")
    Observable<HttpResult<UserInfo>> getUserInfo(@Query("token") String token);

    @FormUrlEncoded
    @POST("api/user/refresh_token")
    Observable<HttpResult<UserInfo>> refreshToken(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/feedback")
    Observable<HttpResult<JsonElement>> feedback(@Field("content") String content);
}
