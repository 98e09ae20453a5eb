/*
 * Holds the Work being edited and its Store, validates it, and sends it as an add or update
 * request. A local cover is first uploaded through the UploadOSSDefaultModel hooks, and the upload
 * result replaces the cover before sending. Flow: checkSubmit turns loading on, then calls submit
 * directly for a network cover, or calls upload, whose success callback calls submit. Responses
 * appear on addWork or updateWork, and dispatchError turns loading off.
 */
package cn.gallevio.lsk.shop.ui.work

import android.app.Application
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.login.export.api.repo.UserRepository
import cn.gallevio.lsk.login.export.model.User
import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.model.Store
import cn.gallevio.lsk.shop.model.Work
import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.Resource
import com.dorriza.base.utils.OssManager
import com.dorriza.base.viewmodel.UploadOSSModel
import com.dorriza.uploadoss.UploadOSSDefaultModel

class EditWorkModel(app: Application) : UploadOSSDefaultModel(app) {

    var store: Store? = null;
    private val userRepo = UserRepository(app as BaseApp)
    val loginUser: LiveData<User>
        get() {
            return userRepo.getLoginUser();
        }

    /**
     * Fixes the accessor names to getUIData/setUIData for Java callers.
     */
    @get:JvmName("getUIData")
    @set:JvmName("setUIData")
    var uiData = Data();

    class Data {
        @JvmField
        var work = ObservableField<Work>()
    }

    override fun uploadList(): List<UploadOSSModel.UploadEntity>? {
        // Supplies the current cover as a single entity of type 0, or null when no Work is held.
        return uiData.work.get()?.let { UploadOSSModel.UploadEntity.simpleEntity(it.cover, 0) }
    }

    override fun onUploadSuccess(paths: List<Pair<String, String>>?, type: Int) {
        // Replaces the local cover with the uploaded path before submit builds the request map.
        uiData.work.get()?.cover = UploadOSSModel.UploadEntity.simpleUpload(paths)
        Log.e("TAG", "onUploadSuccess: ${uiData.work.get()?.cover}")
        submit();
    }

    override fun onUploadFailure(message: String?) {
        dispatchToast(message!!)
    }

    private val storeService = ServiceManager.getStoreService(app);
    private val addWorkTrans: SimpleTrans<Map<String, Any?>, Resource<Any>> =
            stateTran { input: Map<String, Any?> -> storeService.addWork(input) };
    val addWork: LiveData<Resource<Any>>
        get() {
            return addWorkTrans;
        }
    private val updateWorkTrans: SimpleTrans<Map<String, Any?>, Resource<Any>> =
            stateTran { input: Map<String, Any?> -> storeService.updateWork(input) }
    val updateWork: LiveData<Resource<Any>>
        get() {
            return updateWorkTrans;
        }

    fun checkSubmit() {
        val work = uiData.work.get()
        // Checks run in order: name, then summary, then cover. The first failure shows a toast and
        // returns before loading starts. Trimming everything up to a space makes "  " count as
        // empty.
        if (work == null || TextUtils.isEmpty(work.name?.trim { it <= ' ' })) {
            dispatchToast("名称不能为空")
            return
        }
        if (TextUtils.isEmpty(work.summary?.trim { it <= ' ' })) {
            dispatchToast("内容不能为空")
            return
        }
        if (TextUtils.isEmpty(work.cover?.trim { it <= ' ' })) {
            dispatchToast("封面图不能为空")
            return
        }
        setLoading(true);
        // 网络图片直接提交，本地图片先上传
        if (OssManager.isNet(work.cover)) {
            submit();
        } else {
            upload();
        }
    }

    private fun submit() {
        // The map always carries name, summary and cover. With id 0L it adds storeId and userId,
        // either of which may be null. Otherwise it adds id, e.g. a Work with id 42 sends an
        // update with id=42.
        val work = uiData.work.get() ?: return
        val map = hashMapOf<String, Any?>().apply {
            this["name"] = work.name
            this["summary"] = work.summary
            this["cover"] = work.cover
        }
        if (work.id == 0L) {
            map["storeId"] = store?.id
            val loginUser = userRepo.getUser();
            map["userId"] = loginUser?.id
            addWorkTrans.request(map);
        } else {
            map["id"] = work.id
            updateWorkTrans.request(map);
        }
    }

    override fun dispatchError(error: ApiError?) {
        super.dispatchError(error)
        // Clears the loading state that checkSubmit turned on, so a failed request does not leave
        // the page stuck loading.
        setLoading(false);
    }

}
