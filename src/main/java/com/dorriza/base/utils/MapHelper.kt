/*
 * Starts driving directions to a stored destination in whichever of three map apps is installed,
 * checked by package name, falling back to a web page. Start and end points are set first,
 * directly or through the nested Builder. The open methods then build an app-specific URI from
 * those points and fire it as an ACTION_VIEW intent through the weakly held Context. The
 * companion's location call instead shows one point in any app that handles geo: URIs.
 */
package com.dorriza.base.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import java.lang.ref.WeakReference
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class MapHelper(context: Context) {

    companion object {
        var x_pi:Double = 52.35987755982988

        /**
         * Fires ACTION_VIEW for a geo:lat,lng URI; throws ActivityNotFoundException when no app
         * handles it.
         */
        fun location(context: Context,lat:Double,lng:Double){
            val uri = Uri.parse("geo:$lat,$lng")
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * X holds latitude and Y holds longitude for both points, as written by the setters; all stay
     * null until set.
     */
    private var currLocationX:Double? = null

    private var currLocationY: Double? = null

    private var locationX: Double? = null

    private var locationY: Double? = null

    /**
     * Held weakly so the helper does not keep an Activity alive; every use dereferences it with
     * !!, so calls after the Context is collected throw.
     */
    private val reference = WeakReference<Context>(context)

    fun setStartLocation(lat: Double, lng: Double) {
        currLocationX = lat
        currLocationY = lng
    }

    fun setEndLocation(lat: Double, lng: Double) {
        locationX = lat
        locationY = lng
    }

    fun isHaveBaiduMap(): Boolean {
        return checkAppInstalled(reference.get(),"com.baidu.BaiduMap")
    }

    fun isHaveGaodeMap(): Boolean {
        return checkAppInstalled(reference.get(),"com.autonavi.minimap")
    }

    fun isHaveTencentMap(): Boolean {
        return checkAppInstalled(reference.get(),"com.tencent.map")
    }

    fun openTencentMap(storeName: String) {
        // Destination is written as lat,lng; an unset end point is appended as the text null.
        val stringBuilder = StringBuilder("qqmap://map/routeplan?type=drive&")
            .append("to=").append(storeName)
            .append("&tocoord=").append(locationX).append(",").append(locationY)
            .append("&policy=2")
            .append("&referer=myapp")
        open(stringBuilder.toString())
    }

    fun openGaodeMapToGuide(storeName: String) {
        val stringBuilder = StringBuilder("androidamap://route?")
            .append("sourceApplication=amap")
        // 起点参数只拼出，不加入路线
        val currLocation = "&slat=$currLocationX&slon=$currLocationY"
        if (currLocationY != null) {
            val startLocationX = currLocationX
        }
        stringBuilder.append("&dlat=").append(locationX).append("&dlon=").append(locationY)
            .append("&dname=").append(storeName)
            .append("&dev=0")
            .append("&t=1")
        open(stringBuilder.toString())
    }

    fun openBaiduMapToGuide(storeName: String) {
        //坐标转换
        val locations = gcj02_To_Bd09(locationX!!, locationY!!)
        val stringBuilder = StringBuilder("baidumap://map/direction?")
            .append("destination=name:").append(storeName).append("|latlng:")
            .append(locations[0]).append(",").append(locations[1])
            .append("&sy=3")
            .append("&index=0")
            .append("&target=1")
        open(stringBuilder.toString())
    }

    fun openBrowserToGuide(storeName: String) {
        // Unlike the app URIs, the to value lists longitude before latitude, then the name.
        val stringBuilder = StringBuilder("http://uri.amap.com/navigation?")
            .append("to=").append(locationY).append(",").append(locationX)
            .append(",").append(storeName)
            .append("&mode=car")
            .append("&policy=1")
            .append("&src=mypage")
            .append("&coordinate=gaode")
            .append("&callnative=0")
        open(stringBuilder.toString())
    }

    fun openMap(storeName: String) {
        // The first installed app in this order wins, and the browser page is used only when none
        // is found.
        if (isHaveBaiduMap()) { //百度地图
            openBaiduMapToGuide(storeName)
        } else if (isHaveTencentMap()) { //腾讯地图
            openTencentMap(storeName)
        } else if (isHaveGaodeMap()) { //高德地图
            openGaodeMapToGuide(storeName)
        } else { //系统浏览器
            openBrowserToGuide(storeName)
        }
    }

    private fun open(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // startActivity throws ActivityNotFoundException when nothing resolves the URI.
        intent.addCategory("android.intent.category.DEFAULT")
        intent.data = uri
        reference.get()!!.startActivity(intent)
    }

    /**
     * 火星坐标系 (GCJ-02)与百度坐标系 (BD-09)的转换
     */
    private fun gcj02_To_Bd09(lat: Double, lon: Double): DoubleArray {
        // Converts to polar form, perturbs the radius and angle slightly with sine and cosine
        // terms of the scaled coordinates, then shifts the result by 0.0065 in longitude and 0.006
        // in latitude.
        val z = sqrt(lon * lon + lat * lat) + 0.00002 * sin(lat * x_pi)
        val theta = atan2(lat, lon) + 0.000003 * cos(lon * x_pi)
        val tempLon = z * cos(theta) + 0.0065
        val tempLat = z * sin(theta) + 0.006
        return doubleArrayOf(tempLat, tempLon)
    }

    private fun checkAppInstalled(context: Context?, pkgName: String?): Boolean {
        // A blank package name counts as not installed; a missing package throws
        // NameNotFoundException, which is caught and also gives false.
        if (pkgName == null || pkgName.isEmpty()) {
            return false
        }
        var packageInfo: PackageInfo?
        try {
             packageInfo = context!!.packageManager.getPackageInfo(
                pkgName,
                0
            )
        } catch (e: PackageManager.NameNotFoundException) {
            packageInfo = null
            e.printStackTrace()
        }
        return packageInfo != null
    }

    /**
     * Collects both points with chained setters; unset points default to 0.0,0.0 rather than null,
     * so a built helper never fails the null checks in openBaiduMapToGuide.
     */
    class Builder{
        private var currLocationX:Double = 0.0
        private var currLocationY: Double = 0.0
        private var locationX: Double = 0.0
        private var locationY: Double = 0.0

        fun setStartLocation(lat: Double, lng: Double):Builder {
            currLocationX = lat
            currLocationY = lng
            return this
        }

        fun setEndLocation(lat: Double, lng: Double):Builder {
            locationX = lat
            locationY = lng
            return this
        }
        fun builder(context: Context):MapHelper{
            val mapHelper = MapHelper(context)
            mapHelper.setStartLocation(currLocationX,currLocationY)
            mapHelper.setEndLocation(locationX,locationY)
            return mapHelper
        }
    }


}
