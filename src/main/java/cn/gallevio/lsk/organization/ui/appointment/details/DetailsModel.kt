/*
 * Holds one appointment's id and record and sends its requests through SubscribeRepository.
 * loadBook, acceptBooking and refuseBooking each push an input into a SimpleTrans. That trans's
 * switchMap starts the matching repository call, and the result appears on bookLiveData or
 * refuseResult. bookId must be set before any of these calls.
 */
package cn.gallevio.lsk.organization.ui.appointment.details

import android.app.Application
import android.util.Pair
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.api.repo.SubscribeRepository
import cn.gallevio.lsk.organization.model.Book
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.sessionPreferences

class DetailsModel(app: Application) : UIViewModel(app) {

    /**
     * The activity sets this from bookLiveData; this class never writes it.
     */
    var book: Book? = null
    var bookId: Long = 0 //预约详情id
    var targetId: Long = 0 //目标id

    private val subscribeRepository = SubscribeRepository(app) //预约数据集合
    //返回预约详情数据
    private val bookTrans: SimpleTrans<Long, Book> = SimpleTrans.switchMap {
        // Inputs must be non-null. The id goes to the repository in a map under the key "id".
        subscribeRepository.bookDetails(mapOf("id" to it!!))
    }
    val bookLiveData: LiveData<Book>
        get() = bookTrans

    //设置操作api
    private val refuseTrans: SimpleTrans<Pair<Int, String?>, Resource<Any>> = SimpleTrans.switchMap {
        // bookId is read when each request runs, so later changes to the field are picked up.
        subscribeRepository.bookReview(this.bookId, it!!.first, it.second)
    }
    val refuseResult: LiveData<Resource<Any>>
        get() = refuseTrans

    ///获取网络数据
    fun loadBook() {
        bookTrans.request(this.bookId)
    }

    //预约取消
    fun acceptBooking() {
        // Sends 0 with no text, while refuseBooking sends 1 with the reason. Both report on
        // refuseResult.
        refuseTrans.request(Pair(0, null))
    }

    //预约拒绝
    fun refuseBooking(content: String?) {
        refuseTrans.request(Pair(1, content))
    }

    init {
        //获取目标id
        val share = app.sessionPreferences()
        // Read once at construction; a missing key gives 0.
        targetId = share.getLong("targetId", 0)
    }
}
