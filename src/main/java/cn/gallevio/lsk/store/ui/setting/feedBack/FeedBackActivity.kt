/*
 * Collects a feedback text and up to nine picked images, uploads the images through FeedBackModel,
 * then sends a FeedbackForm. The grid shows the local image paths, with a footer tile that opens
 * the picker. Submit sends the text alone when no image is picked. Otherwise it hands the paths to
 * model.data.uploadImage and calls upload(). The uploadSuccess observer builds the form from the
 * returned URLs once every picked image has a result, and a successful feedback result closes the
 * page.
 */
package cn.gallevio.lsk.store.ui.setting.feedBack

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import cn.gallevio.lsk.organization.model.FeedbackForm
import cn.gallevio.lsk.organization.ui.common.MyGlideEngine
import cn.gallevio.lsk.store.R
import cn.gallevio.lsk.store.databinding.ActivityFeedbackBinding
import cn.gallevio.lsk.store.databinding.ViewItemFooterBinding
import cn.gallevio.lsk.store.databinding.ViewItemImageEditBinding
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.utils.showToast
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class FeedBackActivity : BaseActivity<FeedBackModel>() {
    val model: FeedBackModel by viewModels()
    private lateinit var footerBinding: ViewItemFooterBinding
    private var dialog: ProgressDialog? = null

    /**
     * Holds local file paths of the picked images, while the footer tile acts as the select
     * button.
     */
    var adapter: HFAdapter<String> = object : HFAdapter<String>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.view_item_image_edit
        }


        override fun onBindData(dataBind: ViewDataBinding?, data: String, position: Int) {
            super.onBindData(dataBind, data, position)
            (dataBind as ViewItemImageEditBinding).delete.setOnClickListener {
                dataList.removeAt(position)  //删除List中对应的项
                // After a delete the count is below 9, so the select tile comes back if it was
                // removed at 9 (addFooter skips a footer that is already there).
                if (dataList.size < 9) {
                    addFooter(footerBinding.root)
                }
                notifyDataChange()
            }
        }
    }


    override fun obtainViewModel(): FeedBackModel {
        return model
    }

    override fun onCreateContentView(container: ViewGroup, state: Bundle?) {
        val dataBind = inflateView(container, R.layout.activity_feedback) as ActivityFeedbackBinding

        // Three columns, so the nine-image limit fills three full rows.
        dataBind.gallery.layoutManager = GridLayoutManager(this, 3)
        footerBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_item_footer,
            dataBind.gallery,
            false
        )
        // The footer is added before any image exists, so an empty list still shows the select
        // tile.
        adapter.addFooter(footerBinding.root)
        dataBind.gallery.adapter = adapter
        footerBinding.select.setOnClickListener {
            // Request code 100 goes through the base permission helpers, and requirePermissions
            // returns the same two permissions for any code.
            if (hasPermissions(100)) {
                selectPhoto()
            } else {
                requestPagePermission(100)
            }
        }
        model.uploadSuccess().observe(this, {
            // The form is only sent when the collected pairs match the picked count, for example
            // after three pairs for three pictures; an earlier partial notification is ignored.
            if (model.data.images.size == adapter.dataList.size) {
                val success = ArrayList<String>()
                for (pair in model.data.images) {
                    // Pairs whose second value is null are skipped, so the form can carry fewer
                    // URLs than pictures.
                    pair.second?.let { success.add(it) }
                }
                val feedbackForm = FeedbackForm()
                feedbackForm.content = dataBind.content.text.toString().trim()
                feedbackForm.images = ArrayList()
                feedbackForm.images!!.addAll(success)
                model.feedback(feedbackForm)
            }

        })

        model.getFeedBackResult().observe(this, {
            if (it.status == Status.SUCCESS) {
                dialog?.cancel()
                // Leaves the page only on SUCCESS, so other statuses keep the user here with the
                // text intact.
                onBackPressed()

            }
        })

        dataBind.submit.setOnClickListener {
            val content = dataBind.content.text.toString().trim()
            // Text is required even when images are attached.
            if (TextUtils.isEmpty(content)) {
                showToast("请输入反馈内容")
                return@setOnClickListener
            }
            // Without images there is nothing to upload, so the form goes straight to the service.
            if (adapter.dataList.size == 0) {
                val feedbackForm = FeedbackForm()
                feedbackForm.content = content
                model.feedback(feedbackForm)
            } else {
                model.data.uploadImage = adapter.dataList
                model.upload()
            }
        }
    }

    fun selectPhoto() {
        // Also reached from onGranted, so the limit is checked here and not just in the click
        // handler.
        if (adapter.dataList.size >= 9) {
            showToast("已经达到上限")
            return
        }
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(false)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "cn.gallevio.lsk.fileProvider"))
            .maxSelectable(9 - adapter.dataList.size)
            .thumbnailScale(0.85f)
            .imageEngine(MyGlideEngine())
            .theme(R.style.Matisse_csapp)
            .forResult(IMAGE_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_REQUEST_CODE) {
            // A cancelled picker leaves the list and footer unchanged.
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            val paths = Matisse.obtainPathResult(data)
            if (paths.isNotEmpty()) {
                adapter.dataList.addAll(paths)
                // maxSelectable keeps the total at 9 or below, so hitting exactly 9 is when the
                // select tile is removed.
                if (adapter.dataList.size == 9) {
                    adapter.removeFooter(footerBinding.root)
                }
                adapter.notifyDataChange()
            }
        }
    }

    override fun requirePermissions(requestCode: Int): Array<String> {
        return arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    override fun onGranted(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onGranted(requestCode, permissions, grantResults)
        // Once permissions are granted, the picker opens without a second tap.
        selectPhoto()
    }

    override fun onDenied(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onDenied(requestCode, permissions, grantResults)
        showToast("拒绝")
    }

    override fun getPageTitle(): String {
        return "问题反馈"
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the picker's result.
         */
        private const val IMAGE_REQUEST_CODE = 1000
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }

    }


}
