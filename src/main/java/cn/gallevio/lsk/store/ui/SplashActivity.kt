package cn.gallevio.lsk.store.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cn.gallevio.lsk.store.R
import cn.gallevio.lsk.store.databinding.ActivitySplashBinding
import cn.gallevio.lsk.store.ui.dialog.GuideDialog

/**
 * The launcher: shows the agreement dialog, which goes on to login or the main screen.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)
        // A recreated activity gets its dialog back from the fragment manager.
        if (savedInstanceState == null) {
            GuideDialog.newInstance().show(supportFragmentManager, "guide")
        }
    }
}
