/*
 * Drives the photo result screen: it fetches the function's template tabs and runs the user's
 * photo through four calls of the image AI service. Every AI call goes through callBd. callBd logs
 * a statistics event, picks the token for its kind, encodes the image and sends the request. It
 * then either hands the result to that call's own handler or sets errorMessage. Fusion, age and
 * comic results go to LiveData, while the body cut-out is posted to EventBus.
 */
package com.welreto.app.ui.photo

import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.basic.core.app.AppContext
import com.basic.core.app.Config
import com.basic.core.base.BaseViewModel
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.RxUtils2
import com.welreto.app.data.DataManager
import com.welreto.app.entity.bd.BdResult
import com.welreto.app.entity.bd.Detect
import com.welreto.app.entity.bd.SelfieAnime
import com.welreto.app.entity.http.HttpResult
import com.welreto.app.entity.http.TempleteTab
import com.welreto.app.eventbus.BodSegEvent
import com.welreto.app.http.BaseObserver
import com.welreto.app.http.BdService
import com.welreto.app.http.RetrofitHelper2
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * 合成结果ViewModel: the function's template tabs from the app's server, and the image AI service's
 * face fusion, age detection, comic face and body segmentation of the user's photo.
 */
class PhotoResultViewModel : BaseViewModel() {

    private val mTempleteTab = MutableLiveData<List<TempleteTab>>()
    private val mFuse = MutableLiveData<String>()
    private val mDetect = MutableLiveData<Detect>()
    private val mSelfieAnime = MutableLiveData<SelfieAnime>()
    private val mErrorMessage = MutableLiveData<String>()

    val templeteTab: LiveData<List<TempleteTab>>
        get() = this.mTempleteTab

    /** The fused image, as base64. */
    val fuse: LiveData<String>
        get() = this.mFuse
    val detect: LiveData<Detect>
        get() = this.mDetect
    val selfieAnime: LiveData<SelfieAnime>
        get() = this.mSelfieAnime
    val errorMessage: LiveData<String>
        get() = this.mErrorMessage

    /**
     * This getter calls RetrofitHelper2.create on every access instead of holding one service.
     */
    private val bdService: BdService
        get() = RetrofitHelper2.create(Config.BD_BASE_URL, BdService::class.java)

    fun gettab(title: String) {
        RetrofitHelper2.getRetrofiService().getTempleteTabs(title)
            .compose(RxUtils2.rxSchedulerHelper())
            .subscribe(object : BaseObserver<HttpResult<List<TempleteTab>>>() {
                override fun onSuccess(t: HttpResult<List<TempleteTab>>?) {
                    // A successful reply without data posts an empty list rather than null.
                    mTempleteTab.value = t?.data ?: emptyList()
                }
            })
    }

    fun fuse(tplimg: String, bitmap: Bitmap) {
        // tplimg goes into the merge request next to the encoded photo; only the result's image
        // field is posted to fuse.
        callBd("face", { base64(bitmap) }, { token, image -> bdService.merge(token, tplimg, image) }) { mFuse.value = it.image }
    }

    fun age(bitmap: Bitmap?) {
        callBd("face", { base64(bitmap) }, { token, image -> bdService.detect(token, image) }) { mDetect.value = it }
    }

    fun selfieAnime(bitmap: Bitmap?) {
        callBd("image", { base64(bitmap) }, { token, image -> bdService.selfieAnime(token, image) }) { mSelfieAnime.value = it }
    }

    /**
     * The person cut out of the picture at path reaches the screen as a sticky BodSegEvent.
     */
    fun bodseg(path: String) {
        // The file is read whole into memory and encoded without line breaks; the sticky post
        // stays available to a subscriber that registers after it.
        callBd("body", { Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP) },
            { token, image -> bdService.bodySeg(token, image) }) { EventBus.getDefault().postSticky(BodSegEvent(it.image)) }
    }

    /**
     * Encodes the image off the main thread and calls the AI service with the config's token of this
     * kind. A missing image, a failed request or an error reply (e.g. no face) sets errorMessage.
     */
    private fun <T> callBd(kind: String, image: () -> String, call: (String?, String) -> Observable<BdResult<T>>, onResult: (T) -> Unit) {
        // The statistics event is logged before the request, so it counts attempts, not successes.
        EventStatisticsUtil.onEvent(AppContext.getAppContext(), Event.BD_STATISTICS, kind)
        val token = DataManager.getInstance().getTokenFromKey(kind)
        // fromCallable defers the encoding until subscription, which is how it leaves the calling
        // thread; an exception thrown while encoding reaches the observer as an error instead of
        // the caller.
        Observable.fromCallable { image() }
            .flatMap { call(token, it) }
            .compose(RxUtils2.rxSchedulerHelper())
            .subscribe(object : BaseObserver<BdResult<T>>() {
                override fun onSuccess(t: BdResult<T>?) {
                    val result = t?.result
                    // Success needs both error_code 0 and a result. Code 0 with no result, or any
                    // other code, goes to errorMessage with the reply's error_msg, or "no result"
                    // when that is null or there was no reply.
                    if (t?.error_code == 0 && result != null) onResult(result) else mErrorMessage.value = t?.error_msg ?: "no result"
                }

                override fun onError() {
                    mErrorMessage.value = "AI service request failed"
                }
            })
    }

    private fun base64(bitmap: Bitmap?): String {
        val out = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect; NO_WRAP keeps the base64
        // on one line for the request.
        bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
