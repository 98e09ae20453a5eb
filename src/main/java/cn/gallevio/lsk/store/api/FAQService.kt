package cn.gallevio.lsk.store.api

import androidx.lifecycle.LiveData

import cn.gallevio.lsk.organization.model.FAQCategory
import cn.gallevio.lsk.organization.model.FeedbackForm

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.ApiResponse

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 问题反馈与常见问题。LiveData-style calls come from [ServiceApi], Flow-style calls from a repo's
 * createService (FAQRepo).
 */
interface FAQService {

    /**
     * Posts the form as JSON: the text and the addresses of the uploaded pictures.
     */
    @POST("app/feedback")
    @Headers(TYPE_JSON)
    fun feedback(@Body form: FeedbackForm?): LiveData<ApiResponse<Result<Any?>>>

    /**
     * The same post as [feedback], as a Flow.
     */
    @POST("app/feedback")
    @Headers(TYPE_JSON)
    fun submitFeedback(@Body form: FeedbackForm?): Flow<Result<Any>>

    /**
     * 常见问题，按分类
     */
    @GET("app/faq")
    fun getFaqCategories(): Flow<Result<ArrayList<FAQCategory>>>

    companion object {
        const val TYPE_JSON = "Content-Type:application/json"
    }
}
