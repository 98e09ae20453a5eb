/*
 * Shows an upgrade screen on top of a base activity. onContentView inflates the layout, appends
 * the version name, the size in MB and the feature text to whatever text the views already hold,
 * and observes the download status to relabel the control and show or hide the progress bar. The
 * base class pushes progress through downloadProgress, and controlViewId gives it the start view's
 * id. binding is only assigned in onContentView, so that must run before any progress callback.
 */
package cn.gallevio.lsk.store.ui.setting.upgrade

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.gallevio.lsk.store.R
import cn.gallevio.lsk.store.databinding.ActivityUpgradeBinding
import com.dorriza.base.ui.activies.BuglyUpgradeBaseActivity

class UpgradeActivity : BuglyUpgradeBaseActivity() {

    lateinit var binding: ActivityUpgradeBinding

    override fun onContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade)
        binding.percentText.run {
            this.text = this.text.toString() + getUpgradeInfo().versionName
        }
        // Converts bytes to MB with two decimals; for example, a fileSize of 5242880 becomes
        // 5242880 / 1048576 = "5.00".
        val s = String.format("%.2f", (getUpgradeInfo().fileSize * 1.0f / (1024 * 1024)))
        binding.titleText.run {
            this.text = this.text.toString() + s + "MB"
        }

        binding.contentText.run {
            this.text = this.text.toString() + getUpgradeInfo().newFeature
        }

        binding.cancelButton.setOnClickListener {
            onBackPressed()
        }

        // Status codes: 0, 4, 5 idle; 1 finished; 2 downloading; 3 paused
        getDownloadStatus().observe(this) {
            // Codes not listed change nothing, and the finished and paused cases leave the bar's
            // visibility as the previous status set it.
            when {
                it == 0 || it == 4 || it == 5 -> {
                    binding.versionText.text = "开始下载"
                    binding.progressBar.visibility = View.GONE
                }
                it == 1 -> {
                    binding.versionText.text = "立即安装"
                }
                it == 2 -> {
                    binding.versionText.text = "暂停下载"
                    binding.progressBar.visibility = View.VISIBLE
                }
                it == 3 -> {
                    binding.versionText.text = "继续下载"
                }
            }
        }
    }

    override fun downloadProgress(i: Int) {
        binding.progressBar.progress = i
    }

    override fun controlViewId(): Int = R.id.start

    fun initView(parent: ViewGroup, savedInstanceState: Bundle?) {
    }
}
