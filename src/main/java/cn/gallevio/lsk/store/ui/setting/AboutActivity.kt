/*
 * Shows the about screen: onCreate inflates the data-bound layout, gives it a click handler and a
 * version string, and sets a white status bar. The handler's methods close the screen or open one
 * of two protocol pages through WebRount, using the context of the tapped view.
 */
package cn.gallevio.lsk.store.ui.setting

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cn.gallevio.lsk.store.R
import cn.gallevio.lsk.store.databinding.ActivityAboutBinding
import cn.gallevio.lsk.weblib.WebRount
import com.jalvolix.exbar.statusBar

class AboutActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityAboutBinding = DataBindingUtil.setContentView(this, R.layout.activity_about)

        binding.clickHandler = ClickHandler(this)
        // The version shown is a fixed literal, not read from the installed package.
        binding.versionName = "1.0"
        statusBar {
            setBackgroundColor(Color.WHITE)
        }

    }

    inner class ClickHandler(aboutActivity: AboutActivity) {

        fun onBack(view: View?) {
            // Because ClickHandler is an inner class, this call goes to the enclosing activity's
            // back handling.
            onBackPressed()
        }

        fun onLicenseStore(view: View) {
            WebRount.toView(view.context, "protocol?type=license_store_user")
        }

        fun onLicenseUserPrivate(view: View) {
            WebRount.toView(view.context, "protocol?type=license_store_user_private")
        }
    }
}
