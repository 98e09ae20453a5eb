/*
 * Holds the feedback request and the image-upload state for FeedBackActivity. uploadList feeds
 * data.uploadImage to the inherited upload flow. onUploadSuccess appends the returned pairs to
 * data.images and notifies uploadSuccess, which the activity watches before it calls feedback.
 * feedback pushes the form through a state transform around service.feedback, and
 * getFeedBackResult exposes that result.
 */
package cn.gallevio.lsk.store.ui.setting.feedBack

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.gallevio.lsk.organization.model.FeedbackForm
import cn.gallevio.lsk.store.api.FAQService
import cn.gallevio.lsk.store.api.ServiceApi
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UploadOSSModel
import com.dorriza.uploadoss.UploadOSSDefaultModel

class FeedBackModel(application: Application) : UploadOSSDefaultModel(application) {
    var service: FAQService = ServiceApi.getFAQService(application)
    /**
     * Each request(form) runs service.feedback with that form and publishes its Resource to
     * observers of getFeedBackResult.
     */
    private val feedBackTrans: SimpleTrans<FeedbackForm?, Resource<Any?>> =
        stateTran { p: FeedbackForm? ->
            service.feedback(p)
        }

    val data: FeedBackData = FeedBackData()
    private val uploadSuccess = MutableLiveData<String>()
    fun getFeedBackResult(): LiveData<Resource<Any?>> {
        return feedBackTrans
    }

    fun uploadSuccess(): LiveData<String> {
        return uploadSuccess
    }

    override fun uploadList(): List<UploadOSSModel.UploadEntity> {
        // Clearing earlier results keeps a retry from counting old pairs in the activity's size
        // check.
        data.images.clear()
        return UploadOSSModel.UploadEntity.getEntities(data.uploadImage, 0)
    }

    override fun onUploadSuccess(
        pairs: List<Pair<String?, String?>>,
        type: Int
    ) {
        if (pairs != null) {
            data.images.addAll(pairs)
            // postValue is used because this callback can arrive off the main thread.
            uploadSuccess.postValue(UploadOSSModel.UploadEntity.simpleUpload(pairs))

        }
    }

    override fun onUploadFailure(message: String?) {
        // The OSS SDK reports on its own threads; the toast LiveData is set on the main thread.
        Handler(Looper.getMainLooper()).post { dispatchToast(message!!) }
    }


    fun feedback(form: FeedbackForm) {
        feedBackTrans.request(form)
    }

    class FeedBackData {
        var type = 0
        var phone: String? = null
        var images: MutableList<Pair<String?, String?>> =
            ArrayList<Pair<String?, String?>>()
        var uploadImage: MutableList<String> = ArrayList<String>()

    }
}
