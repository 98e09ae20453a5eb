/*
 * Holds the state of a reservation being edited and turns it into requests. Date labels and
 * half-hour slots are built for the picker, and the chosen day and slot are parsed into
 * ReserveData.selectedDate. submitReserve then copies that date and the store id into serviceBook
 * before requesting the booking. ReserveData is the shared state, and buildDateLabels must run
 * before setReserveTime, which reads dateMillis at selectedDateIndex.
 */
package cn.gallevio.lsk.organization.ui.reserve

import android.app.Application
import android.util.Pair
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.gallevio.lsk.organization.api.repo.StoreRepo
import cn.gallevio.lsk.organization.api.repo.SubscribeRepository
import cn.gallevio.lsk.organization.model.Artificer
import cn.gallevio.lsk.organization.model.Book
import cn.gallevio.lsk.organization.model.ServiceBook
import cn.gallevio.lsk.organization.model.User
import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.utils.DateUtil
import com.dorriza.base.viewmodel.UIViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class EditReserveModel(app: Application) : UIViewModel(app) {
    var reserveData = ReserveData()
    private val mutableSelectedArtificer = MutableLiveData<Artificer>()
    val storeRepo = StoreRepo(app)
    val subscribeRepository = SubscribeRepository(app as BaseApp)
    /**
     * A Pair whose first value is 1 asks for artificers by store id, the Pair's second value and
     * the selected date formatted to minutes, which is null when no date is set; any other first
     * value fetches the store's employees by id.
     */
    val artificerList = SimpleTrans.switchMap { params: Pair<Int, Long?>? ->
        if (params!!.first == 1) {
            subscribeRepository.getArtificerList(
                reserveData.storeId,
                params.second,
                reserveData.selectedDate?.let {
                    DateUtil.getTimeForDate(
                        it, "yyyy-MM-dd HH:mm"
                    )
                })
        } else storeRepo.getEmployees2(HashMap<String, Any>().also {
            it["id"] = reserveData.storeId
        })
    }
    val selectedArtificer: LiveData<Artificer>
        get() = mutableSelectedArtificer
    val reserveTrans =
        SimpleTrans.switchMap<Any?, Resource<Any>> { subscribeRepository.bookService(reserveData.serviceBook) }
    val reserveResult: LiveData<Resource<Any>>
        get() = reserveTrans
    /**
     * The mapping lambda ignores the requested id and returns null.
     */
    val userTrans = SimpleTrans.map<Int, User?> { null }
    val userLiveData: LiveData<User?>
        get() = userTrans

    /**
     * Adding Calendar.DATE rather than 24 hours of millis keeps the time of day across
     * daylight-saving shifts.
     */
    fun addOneDay(date: Date?): Date {
        val calendar = GregorianCalendar()
        calendar.setTime(date)
        calendar.add(Calendar.DATE, 1)
        return calendar.getTime()
    }

    // 0: no sku chosen yet, 1: sku chosen but no employee, 2: both chosen
    val bookType: Int
        get() {
            reserveData.serviceBook.let {
                return if (it.skuId == 0L) {
                    0
                } else {
                    if (it.employeeId==0L) {
                        1
                    } else 2
                }
            }
        }

    /**
     * The booking time is formatted to seconds, while artificer lookups use minutes; storeId is
     * copied at submit time, so the request carries its current value.
     */
    fun submitReserve() {
        reserveData.serviceBook.let {
            it.bookTime = DateUtil.getTimeForDate(
                reserveData.selectedDate, "yyyy-MM-dd HH:mm:ss"
            )
            it.storeId = reserveData.storeId
            reserveTrans.request(null)
        }
    }

    /**
     * Formats the chosen day's millis as weekday plus date, appends the slot and parses the
     * result, so the day at index 2 with "09:30" becomes that day at 09:30 local time. If parsing
     * fails, selectedDate keeps its previous value.
     */
    fun setReserveTime(time: String) {
        val longValue: Long = reserveData.dateMillis[reserveData.selectedDateIndex]
        val s = SimpleDateFormat("EE yyyy-MM-dd", Locale.getDefault())
        s.timeZone = TimeZone.getDefault()
        val date: String = s.format(Date(longValue))

        val f = SimpleDateFormat("EE yyyy-MM-dd HH:mm", Locale.getDefault())
        f.timeZone = TimeZone.getDefault()
        try {
            reserveData.selectedDate = f.parse("$date $time")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Each of the count days gets one label and one midnight value in dateMillis. When today falls
     * in the range, todayIndex and selectedDateIndex are set to its position; otherwise both keep
     * earlier values. For example, count 3 with startMode 0 gives today and the next two days,
     * with todayIndex 0.
     */
    fun buildDateLabels(count: Int, startMode: Int): List<String> {
        val res: MutableList<String> = ArrayList()
        // startMode 0 starts from today. Any other value starts from DateUtil.getThisMonthFirstDay().
        var start = truncateTime(if (startMode == 0) Date() else DateUtil.getThisMonthFirstDay())
        val today = truncateTime(Date()).time

        // Cleared so that indices into dateMillis match the returned labels.
        reserveData.dateMillis.clear()
        for (i in 0 until count) {
            val item = SimpleDateFormat("EE M月dd日", Locale.getDefault()).format(start)
            if (today == start.time) {
                reserveData.todayIndex = i
                reserveData.selectedDateIndex = reserveData.todayIndex
            }
            reserveData.dateMillis.add(start.time)
            start = addOneDay(start)
            res.add(item)
        }
        return res
    }

    /**
     * Formatting to a date-only string and parsing it back gives local midnight; on a parse
     * failure the input comes back unchanged.
     */
    fun truncateTime(date: Date): Date {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            return inputFormat.parse(inputFormat.format(date))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * Gives 48 labels from 00:00 to 23:30 in 30-minute steps, with a leading zero below hour 10,
     * so hour 9 with min 1 gives 09:30.
     */
    fun buildTimeSlots(): List<String> {
        val res = ArrayList<String>()
        for (hour in 0..23) {
            for (min in 0..1) {
                res.add((if (hour < 10) "0$hour" else hour.toString()) + ":" + if (min == 0) "00" else "30")
            }
        }
        return res
    }

    fun loadArtificers() {
        artificerList.request(Pair(1, reserveData.serviceBook.spuId))
    }

    fun loadAllArtificers() {
        artificerList.request(Pair(2, null))
    }

    fun loadUser(userId: Int) {
        userTrans.request(userId)
    }

    fun selectArtificer(art: Artificer) {
        mutableSelectedArtificer.value = art
    }

    class ReserveData {
        var dateLabel = ObservableField<String>()
        @JvmField
        var remark: String? = null
        @JvmField
        var storeId: Long = 0
        @JvmField
        var serviceType = ObservableInt(0)
        /**
         * Midnight millis for each label from buildDateLabels, read at selectedDateIndex.
         */
        var dateMillis: MutableList<Long> = ArrayList()
        //今天的index
        var todayIndex = 0
        var isTimeSelectable = false
        var selectedDateIndex = 0
        var selectedTimeIndex = 0
        var selectedTimestamp: Long = 0
        @JvmField
        var selectedDate: Date? = null
        @JvmField
        var book: Book? = null
        @JvmField
        var serviceBook = ServiceBook()
    }
}
