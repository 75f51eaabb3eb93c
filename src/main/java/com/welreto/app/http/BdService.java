/*
 * Retrofit maps each method to a form POST on the image AI service, with the access token in the
 * query string and the base64 image as a form field. Replies are BdResult, not HttpResult, so
 * BaseObserver passes them on whatever their error_code is, and callers must check it.
 */
package com.welreto.app.http;

import com.welreto.app.entity.bd.BdResult;
import com.welreto.app.entity.bd.Detect;
import com.welreto.app.entity.bd.SelfieAnime;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The image AI service at Config.BD_BASE_URL (built with RetrofitHelper2.create). Each call takes
 * the access token of its kind from the config ("face", "image" or "body") and the image as base64.
 */
public interface BdService {

    /**
     * Answers with each found face's age and box in Detect.face_list.
     */
    @FormUrlEncoded
    @POST("ai/face/detect")
    Observable<BdResult<Detect>> detect(@Query("access_token") String token, @Field("image") String image);

    /**
     * Fuses the face of image into the template picture at templateUrl.
     */
    @FormUrlEncoded
    @POST("ai/face/merge")
    Observable<BdResult<SelfieAnime>> merge(@Query("access_token") String token, @Field("template") String templateUrl,
                                            @Field("image") String image);

    @FormUrlEncoded
    @POST("ai/image/selfie_anime")
    Observable<BdResult<SelfieAnime>> selfieAnime(@Query("access_token") String token, @Field("image") String image);

    /**
     * The person of image on a transparent background (PNG).
     */
    @FormUrlEncoded
    @POST("ai/body/seg")
    Observable<BdResult<SelfieAnime>> bodySeg(@Query("access_token") String token, @Field("image") String image);
}
