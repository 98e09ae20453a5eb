/*
 * Holds a reservation form's state in ReserveData and runs three request pipelines that read it
 * each time they are triggered. getDay must run before confirmTime, since it fills the day list
 * and selected index that confirmTime reads. confirmTime then sets theTime, which both the type-1
 * staff query and bookService use. requestSale and requestArtificers feed the same artificers
 * list, and bookService stamps time and store onto the booking before sending it, with the outcome
 * in bookResult.
 */
package cn.gallevio.lsk.shop.ui.reserve

import android.app.Application
import android.util.Pair

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.gallevio.lsk.login.export.api.repo.UserRepository
import cn.gallevio.lsk.login.export.model.User
import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.api.repo.SubscribeRepository
import cn.gallevio.lsk.shop.model.Artificer
import cn.gallevio.lsk.shop.model.Book
import cn.gallevio.lsk.shop.model.Employee
import cn.gallevio.lsk.shop.model.ServiceBook

import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.map
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.repo.Resource
import com.dorriza.base.utils.DateUtil
import com.dorriza.base.viewmodel.UIViewModel

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class EditReserveModel(app: Application) : UIViewModel(app) {

    /**
     * Mutable form state; selectDay and today are indexes into dates, which holds the midnight
     * timestamp of each day offered by getDay.
     */
    class ReserveData {
        var selectDay = 0
        var today = 0
        var selectTime = 0
        @JvmField
        var projectName: String? = null
        var isChoose = false
        @JvmField
        var type = ObservableInt(0)
        var dates: MutableList<Long> = mutableListOf()

        var time: Long = 0
        var showTime = ObservableField<String>()
        @JvmField
        var theTime: Date? = null
        @JvmField
        var book: ServiceBook = ServiceBook()
        @JvmField
        var storeId:Long = 0

        @JvmField
        var oldBook: Book? = null
    }

    /**
     * The request lambdas read this each time they run, so replacing it through uiData changes
     * what later requests send.
     */
    private var data: ReserveData = ReserveData()

    private val userRepo: UserRepository = UserRepository(app as BaseApp)

    private val artificer = MutableLiveData<Artificer?>()
    private val sales: SimpleTrans<Pair<Int, Long?>, List<Artificer>>
    private val book: SimpleTrans<Any, Resource<Any>>
    private val user: SimpleTrans<Int, User?>
    fun bookService(){
        // theTime must be set first, normally by confirmTime; the booking carries the time to the
        // second and the store chosen in the form.
        data.book.bookTime = DateUtil.getTimeForDate(data.theTime, "yyyy-MM-dd HH:mm:ss")
        data.book.storeId = data.storeId
        book.request(null)
    }

    fun getUser():LiveData<User?> = user

    init {
        val repository = SubscribeRepository(app as BaseApp)
        val storeService = ServiceManager.getStoreService(app)
        // type 为 1 时按服务项目查询可预约技师，否则查询门店全部员工
        sales = SimpleTrans.switchMap inner@ { params: Pair<Int, Long?> ->
            val type = params.first
            val apiResponse: LiveData<List<Artificer>>
            // Type 1 comes from requestArtificers with the service spuId; requestSale sends type
            // 2, which takes the employee branch.
            apiResponse = if (type != null && type == 1) {
                // With no time chosen yet, the date string is null and is passed on as such.
                val dateStr = data.theTime?.run { DateUtil.getTimeForDate(this, "yyyy-MM-dd HH:mm") }
                repository.getArtificerList(data.storeId, params.second, dateStr, this@EditReserveModel)
            } else {
                val map: MutableMap<String, Any?> = HashMap()
                map["id"] = data.storeId
                simpleNetwork(storeService.getEmployees(map)).map { it:List<Employee?>? ->
                    it?.filterNotNull()?.map {
                        Artificer().apply {
                            id = it.id
                            name = it.name
                            avatar = it.avatar
                            gender = it.gender
                            storeId = it.storeId
                            positionName = it.positionName
                            positionId = it.positionId
                            remark = it.remark
                        }
                    }?.apply{
                        if (isNotEmpty()) {
                            // The first employee starts selected as the default choice; an empty
                            // list is left as is.
                            this[0].isSelect = true
                        }
                    }

                }
            }
            return@inner apiResponse
        }

        book = SimpleTrans.resSwitchMap {

            repository.bookService(data.book,this)
        }

        user = SimpleTrans.map {
            // Only type 0 yields the logged-in user, read once as the repository's current value;
            // any other type yields null.
            if(it ==0){
               return@map userRepo.getLoginUser().value
            }
            return@map null
        }

    }
    /**
     * 获取用户信息
     */
    fun requestUser(type: Int){
        user.request(type)
    }

    fun bookResult():LiveData<Resource<Any>> = book


    var uiData: ReserveData
        @JvmName("getUIData")
        get() = data
        @JvmName("setUIData")
        set(data) {
            this.data = data
        }

    fun requestSale() {
        sales.request(Pair(2, null))
    }

    fun requestArtificers() {
        sales.request(Pair(1, data.book.spuId))
    }

    val artificers: LiveData<List<Artificer>>
        get() = sales

    val time: List<String>
        get() {
            val result: MutableList<String> = ArrayList()
            for (i in 0..23) {
                for (o in 0..1) {
                    result.add(
                        (if (i < 10) "0$i" else i.toString()) + ":" + if (o == 0) "00" else "30"
                    )
                }
            }
            return result
        }

    /**
     * 获取 dates 天的日期，type = 0 从今天开始，否则从本月第一天开始
     */
    fun getDay(dates: Int, type: Int): List<String> {
        val result: MutableList<String> = ArrayList()
        val df: DateFormat = SimpleDateFormat("EE M月dd日", Locale.getDefault())
        val date1: Date =
            if (type == 0) {
                Date()
            } else {
                DateUtil.getThisMonthFirstDay()
            }
        // Both dates are cut to midnight, so the equality test below matches a whole day rather
        // than an instant.
        var d = getFormatTime(date1)
        val nowDate = getFormatTime(Date())
        val now = nowDate.time
        data.dates.clear()
        for (i in 0 until dates) {
            val week = df.format(d)
            // Only the day equal to today sets today and selectDay; if the range misses today, as
            // when starting at the first of the month with too few days, both keep their old
            // values.
            if (now == d.time) {
                data.today = i
                data.selectDay = data.today
            }
            data.dates.add(d.time)
            d = addOneDay(d)
            result.add(week)
        }
        return result
    }

    fun getFormatTime(date: Date): Date {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var time = date
        try {
            // Formatting to a date string and parsing it back drops the time of day in the default
            // time zone; on a parse failure the original date is returned unchanged.
            time = simpleDateFormat.parse(simpleDateFormat.format(date))!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return time
    }

    fun addOneDay(aDate: Date): Date {
        val cal = GregorianCalendar()
        cal.time = aDate
        cal.add(Calendar.DATE, 1)
        return cal.time
    }

    fun setArtificer(art: Artificer) {
        artificer.value = art
    }


    fun getArtificer(): LiveData<Artificer?> {
        return artificer
    }

    /***
     * 确认预约时间
     */
    fun confirmTime(time: String) {
        // selectDay must index an entry filled by getDay, or this throws.
        val date = data.dates[data.selectDay]
        // 将 date 格式化
        val df: DateFormat = SimpleDateFormat("EE yyyy-MM-dd", Locale.getDefault())
        df.timeZone = TimeZone.getDefault()
        val todayStr = df.format(Date(date))
        val df2: DateFormat = SimpleDateFormat("EE yyyy-MM-dd HH:mm", Locale.getDefault())
        df2.timeZone = TimeZone.getDefault()
        try {
            // For the slot "14:30" this joins the chosen day's weekday and date with 14:30, so
            // parsing yields that day at 14:30 local time; on failure theTime keeps its earlier
            // value.
            val theTimeStr = "${todayStr} ${time}"
            data.theTime = df2.parse(theTimeStr)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
    fun checkBook():Int{
      // Returns the first missing choice: 0 when skuId is unset, 1 when skuId is set but
      // employeeId is 0, and 2 when both are set.
      return if(data.book.skuId == 0L){
          0
      }else if(data.book.employeeId == 0L){
          1
      }else{
          2
      }
    }
}
