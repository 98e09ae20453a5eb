/*
 * Lets the user create a Work or edit one passed in. onIntent loads the Work and Store extras into
 * EditWorkModel and picks the page title and submit label from whether a Work came in; the layout
 * then binds to the model and to a ClickHandler. Tapping the cover checks storage permission,
 * opens the Matisse picker, and writes the first picked path into the Work's cover. Tapping submit
 * hands validation, upload and sending to the model. The page finishes only when the add or update
 * LiveData reports SUCCESS.
 */
package cn.gallevio.lsk.shop.ui.work

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ActivityEditWorkBinding
import cn.gallevio.lsk.shop.model.Store
import cn.gallevio.lsk.shop.model.Work
import cn.gallevio.lsk.shop.ui.common.MyGlideEngine
import com.dorriza.base.repo.Status
import com.dorriza.base.ui.activies.BaseActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

class EditWorkActivity : BaseActivity<EditWorkModel>() {

    companion object {
        private const val EXTRA_WORK = "EXTRA_WORK"
        private const val IMAGE_REQUEST_CODE = 0x111

        /**
         * Work and Store travel as serializable extras; a null work opens the page in create mode.
         * The store key is a literal that must match the one read in onIntent.
         */
        fun start(activity: Activity, work: Work?, store: Store?, requestCode: Int) {
            val intent = Intent(activity, EditWorkActivity::class.java)
            intent.putExtra(EXTRA_WORK, work)
            intent.putExtra("EXTRA_STORE", store)
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private lateinit var binding: ActivityEditWorkBinding
    /**
     * Set in onIntent and read later by getPageTitle and onCreateContentView; null until onIntent
     * has run.
     */
    private var title: String? = null;
    private var submit: String? = null;

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        binding = inflateView(parent, R.layout.activity_edit_work) as ActivityEditWorkBinding
        binding.model = model
        binding.clickHandler = ClickHandler(this)
        // Shows whatever submit holds at this moment, which is null if onIntent has not run yet.
        binding.tvSubmit.text = submit
        observe()
    }

    override fun getPageTitle(): String? {
        return title
    }

    override fun onIntent(bundle: Bundle) {
        super.onIntent(bundle)
        model.store = intent.getSerializableExtra("EXTRA_STORE") as Store?;
        val work = intent.getSerializableExtra(EXTRA_WORK) as Work?
        model.uiData.work.set(work ?: Work())
        title = if (work == null) "新增案例" else "编辑案例";
        submit = if (work == null) "确认发布" else "确定修改";
    }

    private val model: EditWorkModel by viewModels()

    override fun obtainViewModel(): EditWorkModel {
        return model
    }

    /**
     * Data-binding target for the layout's click attributes; it keeps a reference to the activity
     * so it can reach the private model and selectPhoto.
     */
    class ClickHandler(var activity: EditWorkActivity) {

        fun onClickCover(view: View?) {
            // The same request code is used for the check and the request. If permission has to be
            // asked for, onGranted opens the picker once it is granted.
            if (activity.hasPermissions(100)) {
                activity.selectPhoto()
            } else {
                activity.requestPagePermission(100)
            }
        }

        fun onClickSubmit(view: View?) {
            // Only starts the model's flow; results come back through the addWork/updateWork
            // observers.
            activity.model.checkSubmit()
        }
    }

    private fun observe() {
        model.addWork.observe(this, Observer {
            if (it != null) {
                // Statuses other than SUCCESS are not handled here; errors clear the loading state
                // inside the model instead.
                when (it.status) {
                    Status.SUCCESS -> {
                        finish()
                    }
                }
            }
        })
        model.updateWork.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    Status.SUCCESS -> {
                        finish()
                    }
                }
            }
        })
    }

    private fun selectPhoto() {
        // The picked paths come back in onActivityResult under IMAGE_REQUEST_CODE.
        Matisse.from(this)
                .choose(MimeType.ofImage())//只显示图片
                .countable(false)//true:选中后显示数字;false:选中后显示对号
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//横屏or竖屏
                .thumbnailScale(0.85f)//缩放比例
                .imageEngine(MyGlideEngine())
                .theme(R.style.Matisse_csapp)
                .forResult(IMAGE_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_REQUEST_CODE) {
            // A cancelled picker or an empty selection leaves the current cover unchanged.
            if (resultCode != Activity.RESULT_OK) return
            val list = Matisse.obtainPathResult(data)
            if (list.isEmpty()) return
            val work = model.uiData.work.get()!!
            // Only the first path is used. It is a local path, so the model's checkSubmit will
            // upload it instead of sending it directly.
            work.cover = list[0]
            // Changing a field inside the held Work does not call set(), so the binding is told
            // explicitly to refresh the cover.
            model.uiData.work.notifyChange()
        }
    }

    override fun requirePermissions(code: Int): Array<out String> {
        // Same permission for every request code.
        return arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    override fun onDenied(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onDenied(requestCode, permissions, grantResults)
    }

    override fun onGranted(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onGranted(requestCode, permissions, grantResults)
        // Opens the picker for any granted request code.
        selectPhoto()
    }
}
