/*
 * Lets the user create a new Work or edit an existing one, and returns RESULT_OK to the caller
 * once the save succeeds. onIntent reads the optional Work extra, puts it (or a blank Work) into
 * the view model, and picks the add-mode or edit-mode labels. The layout binds to the view model
 * and to a ClickHandler. Picking a cover goes through a permission check, then the Matisse picker,
 * then onActivityResult, which writes the chosen path into the Work. Submitting is left to the
 * view model, and observeResults closes the page when either the create or the update result
 * reports SUCCESS.
 */
package cn.gallevio.lsk.organization.ui.work

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ActivityEditWorkBinding
import cn.gallevio.lsk.organization.model.Work
import cn.gallevio.lsk.organization.ui.common.MyGlideEngine
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.livedata.observe
import com.dorriza.base.model.getAppModel
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.ui.activies.BaseActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class EditWorkActivity : BaseActivity<EditWorkModel>() {
    private lateinit var binding: ActivityEditWorkBinding
    private val viewModel by viewModels<EditWorkModel>()
    private var title: String? = null
    private var submitText: String? = null
    companion object {
        const val EXTRA_WORK = "EXTRA_WORK"
        const val REQUEST_IMAGE = 0x111

        /**
         * Passing a null work opens the page in add mode. The result comes back to the caller's
         * onActivityResult under the given request code.
         */
        fun start(activity: Activity, work: Work?, code: Int) {
            Intent(activity, EditWorkActivity::class.java).apply {
                putExtra(EXTRA_WORK, work)
            }.also {
                activity.startActivityForResult(it, code)
            }
        }
    }

    override fun getPageTitle(): String? {
        return title
    }

    private val statusBar: Bar by initStatusBar {
        setLightIcons(true)
    }


    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(parent, R.layout.activity_edit_work)
        binding.model = viewModel
        binding.clickHandler = ClickHandler(this)
        binding.titleView.text = submitText
        observeResults()
    }

    /**
     * Opens the picker as soon as permission is granted, whatever the request code.
     */
    override fun onGranted(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onGranted(requestCode, permissions, grantResults)
        openImagePicker()
    }

    /**
     * The same three permissions are asked for every request code, including the 100 that
     * ClickHandler uses.
     */
    override fun requirePermissions(requestCode: Int): Array<String> {
        return arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
    }

    override fun onIntent(intent: Bundle) {
        super.onIntent(intent)
        // A missing extra gives null here, so the page falls back to a fresh Work in add mode. The
        // summary is copied into its own field because the form edits it there, and submit writes
        // it back into the Work.
        val work = this.intent.getSerializableExtra(EXTRA_WORK) as Work?
        viewModel.workData.work.set(work ?: Work())
        viewModel.summary.set(viewModel.workData.work.get()?.summary?:"")
        title = work?.run { "编辑案例" }?:"新增案例"
        submitText = work?.run { "确定修改" }?:"确认发布"
    }

    override fun obtainViewModel(): EditWorkModel {
        return viewModel
    }
    /**
     * Create and update are handled the same way. Statuses other than SUCCESS are not handled
     * here.
     */
    private fun observeResults() {
        observe(viewModel.createResult, this){
            if (status == SUCCESS){
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        observe(viewModel.updateResult, this) {
            if (status == SUCCESS){
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun openImagePicker() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(false)
                .capture(true)
                .captureStrategy(CaptureStrategy(true, "${getAppModel()?.applicationId}.imgFileProvider"))
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(MyGlideEngine())
                .theme(R.style.Matisse_csapp)
                .forResult(REQUEST_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty pick leaves the cover unchanged. Only the first path is used,
        // because countable(false) is set for a single image.
        if (requestCode== REQUEST_IMAGE){
            if (resultCode != Activity.RESULT_OK)return
            val paths = Matisse.obtainPathResult(data)
            if (paths.isEmpty())return
            // onIntent always sets a non-null Work, so this call does not return null.
            val work = viewModel.workData.work.get()!!
            work.cover = paths[0]
            // The Work is changed in place, which does not fire the ObservableField. notifyChange
            // forces the bound views to refresh.
            viewModel.workData.work.notifyChange()
        }
    }

    class ClickHandler(var activity: EditWorkActivity) {
        fun onPickImageClick(view: View?){
            // Without permission, the request uses code 100. Its grant ends up in onGranted, which
            // then opens the picker.
            if (activity.hasPermissions(100)) activity.openImagePicker() else activity.requestPagePermission(100)
        }
        fun onSubmitClick(view: View?){
            activity.viewModel.submit()
        }
    }
}
