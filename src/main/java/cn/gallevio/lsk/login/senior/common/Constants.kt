/*
 * Extra key, forget-password request code and SMS token for the login screens.
 */
package cn.gallevio.lsk.login.senior.common

object Constants {

    object extra{
        val phone="phone"
    }
    val forgetRequestCode=17
    val SMS_TOKEN = "YOUR_SMS_TOKEN"

}
