/*
 * Holds scan settings in which toType picks the QR code route, and fromType and toType go into
 * every generated string.
 */
package cn.gallevio.lsk.organization.modelPO

import com.dorriza.base.model.BaseModel
import java.util.Locale

/**
 * 二维码扫码数据
 */
class OrganizationScanPO : BaseModel() {

    var toType =0
        private set
    val describetion =""
    val guide =""
    val organizationRoleIds =""
    val roleName =""
    val slogan =""
    var sortIndex =0
        private set
    var fromType = 0
        private set


    /**
     * Turns each space into a comma, so "a b" becomes "a,b".
     */
    val shareSlogan:String get(){
        return  slogan.replace(" ",",")
    }
    /**
     * Splits the slogan the same way as shareSlogan, but onto separate lines.
     */
    val sloganStr:String get(){
        return slogan.replace(" ","\n")
    }

    /**
     * 获得二维码内容 根据不同情况
     */
    fun getQrCodeStr(targetId:Long,employeeId:Long):String{
        // When toType is 10, employeeId goes in targetId; when it is 6, targetId is used; any
        // other value uses targetId and adds fromEmployeeId. For example, toType=6, fromType=2 and
        // targetId=5 give StaffEnter?targetId=5&targetType=2&resTargetType=6.
        return if (toType==10){
            String.format(Locale.getDefault(),"UserEnter?targetId=%d&targetType=%d&resTargetType=%d",employeeId,fromType,toType)
        }else if (toType==6){
            String.format(Locale.getDefault(),"StaffEnter?targetId=%d&targetType=%d&resTargetType=%d",targetId,fromType,toType)
        }else{
            String.format(Locale.getDefault(),"OrganizationRegistry?targetId=%d&targetType=%d&resTargetType=%d&fromEmployeeId=%d",targetId,fromType,toType,employeeId)
        }
    }

}
