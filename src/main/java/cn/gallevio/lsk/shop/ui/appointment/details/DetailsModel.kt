/*
 * Serves one appointment's details and accept/refuse action: requestDetails passes bookId to
 * detailsTrans, whose mapper calls bookDetails and whose results getDetails exposes, while
 * submitBook and cancelBook pass a status and reason to review, whose mapper calls bookReview and
 * whose results reViewResult exposes.
 */
package cn.gallevio.lsk.shop.ui.appointment.details

import android.app.Application
import android.util.Pair
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.model.Book
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel

class DetailsModel(app: Application) : UIViewModel(app) {
    /**
     * 预约单ID
     */
    var bookId: Long = 0

    var storeId: Long = 0

    var book: Book? = null

    /**
     * 预约单详情
     */
    private val detailsTrans: SimpleTrans<Long, Book>

    private val review: SimpleTrans<Pair<Int, String?>, Resource<Any>>

    init {
        val subService = ServiceManager.getSubService(app)

        detailsTrans = SimpleTrans.mapResponse(this) {
            subService.bookDetails(mapOf("id" to it))
        }

        review = SimpleTrans.mapResource(this) { param: Pair<Int, String?> ->
            val map = HashMap<String, Any?>()
            // bookId is read when the request runs, not at init, so it must be set before
            // submitBook or cancelBook.
            map["id"] = bookId
            map["bookStatus"] = param.first
            map["refuseReason"] = param.second
            subService.bookReview(map)
        }
    }

    /**
     * 同意接单
     */
    fun submitBook() {
        // Accept sends bookStatus 0 with a null refuseReason.
        review.request(Pair(0, null))
    }

    /**
     * 拒绝接单
     */
    fun cancelBook(refuseReason: String?) {
        // Refusal sends bookStatus 1 with the given reason.
        review.request(Pair(1, refuseReason))
    }

    fun reViewResult(): LiveData<Resource<Any>> = review

    /**
     * 请求数据
     */
    fun requestDetails() {
        // If bookId was never set, this requests id 0.
        detailsTrans.request(bookId)
    }

    /**
     * 预约单详情
     */
    fun getDetails(): LiveData<Book> = detailsTrans
}
