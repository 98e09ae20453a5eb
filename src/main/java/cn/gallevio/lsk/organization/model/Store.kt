/*
 * Holds one store's fields and derives display text from them: address lines, a formatted price, a
 * distance label, a tag list and a queue count. getDistance measures the straight-line metres from
 * the store's lat/lng to a given point using AMapUtils, and getDistanceAddress puts that label
 * before addressDetail. Every derived value is recomputed from the mutable fields on each read, so
 * nothing is cached.
 */
package cn.gallevio.lsk.organization.model

import android.text.TextUtils
import cn.gallevio.lsk.organization.utils.StringUtils
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.dorriza.base.model.BaseModel
import java.util.Arrays
import java.util.Locale

// 门店实体类
class Store : BaseModel {

    //门店名字
    var name: String? = null

    //主图
    var logo: String? = null

    var employeeName: String? = null//申请店铺人

    var employeeId: Long? = null//申请人id

    //门店介绍
    var summary: String? = null
    var address: String? = null
    var city: String? = null
    var region: String? = null

    var storeType: Int = 0//0针对个人的店铺//1针对 团队的店铺

    var consume: Int = 0//人均消费

    var price: Int = 0//人均消费

    var pics: List<StorePic>? = null


    var items: List<Spu>? = null

    var cards: List<StoreCard>? = null

    /*门店类型*/
    var clazzName: String? = null
    var clazzIcon: String? = null

    var businessHours: String? = null//营业时间
    var commentCount: Int = 0//评论数
    var score: Float = 0F//评论分数
    var phone: String? = null//电话
    var label: String? = null//标签
    var gradeName: String? = null//评价等级
    var isOnlinePay: Int = 0//是否在线支付

    var title: String? = null
    var storeTitleId: Long = 0//排行榜 id
    var famous: Int = 0;// 是否名店
    var lat: Double = 0.0//纬度
    var lng: Double = 0.0//经度
    var peopleCount: Int? = null//排队人数
    var isOnlineBook: Int = 0;//是否开启在线预约 1 是开启 0 未开启
    var totalNum: Int = 0;//总点数

    var isSelect: Boolean = false

    var storePoint: String? = null//商店坐标

    fun addressStr(): String {
        // A null part is added as the text "null", because Kotlin's String?.plus turns null into
        // that text.
        return city + region + address + " | " + clazzName
    }

    val addressDetail: String
        get() = city + region + address


    val consumePrice: String
        get() = String.format(Locale.getDefault(), "¥%.2f", consume * 1.0f / 100)

    var isCollect: Int = 0;//是否收藏  1 是收藏 0 未收藏

    var isCart: Int = 0//是否有购物车 1 是 0 未0

    var count = 1

    constructor()

    /**
     * Only the id inherited from BaseModel is set; all other fields keep their defaults.
     */
    constructor(id: Long) {
        this.id = id
    }


    // 计算距离
    fun getDistance(current: LatLng?): String {
        // An empty result tells getDistanceAddress to leave out the distance prefix.
        if (current == null) return ""
        var disStr = ""
        var distance = AMapUtils.calculateLineDistance(LatLng(lat, lng), current).toDouble()
        // At or under 1000 the metre value is shown as is, decimals included. Farther points go to
        // formatRatio with 1000.0 and "km".
        if (distance <= 1000) {
            disStr = distance.toString() + "m"
        } else {
            disStr = StringUtils.formatRatio(distance, 1000.0, "km")
        }
        return disStr
    }

    // 距离＋地址
    fun getDistanceAddress(current: LatLng?): String {
        val distance = getDistance(current)
        // For example, "523.7m" gives "523.7m ｜ " followed by addressDetail; with a null point
        // only addressDetail is returned.
        return (if (!TextUtils.isEmpty(distance)) "$distance ｜ " else "") + addressDetail
    }

    val labels: List<String>
        get() {
            // A null or empty label gives an empty list.
            if (TextUtils.isEmpty(label)) return arrayListOf()
            // The label is split at every comma, so "a,,b" gives "a", "", "b"; Arrays.asList then
            // returns a fixed-size list.
            val split = label!!.split(",".toRegex()).toTypedArray()
            return Arrays.asList(*split)
        }

    val peopleCountStr: String
        get() {
            return if (peopleCount != null) {
                // A count of zero shows as "0"; only null gives the empty string.
                peopleCount.toString() + ""
            } else {
                ""
            }
        }
}
