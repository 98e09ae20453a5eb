/*
 * Holds per-team counts, income, name, avatar and join time, and turns them into display strings.
 * formatDate reparses joinTime and renders it to the minute in GMT.
 */
package cn.gallevio.lsk.organization.model

import android.net.ParseException
import com.dorriza.base.model.BaseModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class OrganizationTeam : BaseModel() {

    var emp = 0

    var empB = 0

    var store = 0

    var vip = 0

    var avatar=""

    var income:Number=0

    var name="";

    var joinTime="";

    /**
     * Expects joinTime with a numeric zone offset such as +0800 and returns it as yyyy-MM-dd
     * HH:mm, or null when it does not parse.
     */
    fun formatDate():String?{
        val curFormater = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val outFormater = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // Only the output is pinned to GMT, because the input carries its own offset, so the shown
        // time is that instant converted to GMT.
        outFormater.timeZone = TimeZone.getTimeZone("GMT")
        var date:Date?=null
        try {
             date=curFormater.parse(joinTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
        }
        // an unparsable join time yields null instead of failing in format()
        val last=date?.let { outFormater.format(it) }
        return last
    }

    fun getEmps():String?{
        return emp.toString()
    }
    fun getEmpBs():String?{
        return empB.toString()
    }
    fun getStores():String?{
        return store.toString()
    }
    fun getVips():String?{
        return vip.toString()
    }
    /**
     * Uses the number's own toString, so an integer income prints without decimals.
     */
    fun getIncomes():String?{
        return income?.let { it.toString() }?:"0"
    }
}
