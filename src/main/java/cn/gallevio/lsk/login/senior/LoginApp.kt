/*
 * Application subclass for the login module, with no extra startup work.
 */
package cn.gallevio.lsk.login.senior

import com.dorriza.base.BaseApp

class LoginApp :BaseApp() {
    override fun onInitData() {

    }

    override val buglyKey: String
        get() = ""
}
