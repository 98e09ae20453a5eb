/*
 * Holds the form state for a Work and saves it through StoreRepo as either a create or an update.
 * submit checks that the name, summary and cover are present and copies the summary into the Work.
 * A cover that is not a network address is uploaded first, and onUploadSuccess swaps in the
 * uploaded path before saving. Otherwise the Work is saved at once. The outcome is published
 * through createResult or updateResult, which the activity observes.
 */
package cn.gallevio.lsk.organization.ui.work

import android.app.Application
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.api.repo.StoreRepo
import cn.gallevio.lsk.organization.model.Work
import cn.gallevio.lsk.organization.model.getData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.utils.OssManager
import com.dorriza.base.viewmodel.UploadOSSModel
import com.dorriza.route.sessionPreferences
import com.dorriza.uploadoss.UploadOSSDefaultModel

class EditWorkModel(app:Application) : UploadOSSDefaultModel(app) {
    class Data{ @JvmField var work =ObservableField<Work>() }

    var workData = Data()

    private val storeRepo = StoreRepo(app)

    /**
     * Read once from session data. It is null when there is none, and it is sent as storeId for
     * new works.
     */
    private val targetId:Long?

    init {
        val sessionData = app.sessionPreferences().getData()
        targetId = sessionData?.targetId
    }

    val summary = ObservableField<String>()

    val maxLength = ObservableInt(50)

    /**
     * Each params map passed to request() is turned into the LiveData returned by
     * storeRepo.addWork.
     */
    private val createTrans: SimpleTrans<Map<String, Any?>, Resource<Any>> = SimpleTrans.switchMap {
        storeRepo.addWork(it!!)
    }
    val createResult: LiveData<Resource<Any>> get() = createTrans
    private val updateTrans: SimpleTrans<Map<String, Any?>, Resource<Any>> = SimpleTrans.switchMap {
        storeRepo.updateWork(it!!)
    }
    val updateResult: LiveData<Resource<Any>> get() = updateTrans

    private fun saveWork() {
        workData.work.get()?.run {
            // Inside run, name, summary and cover are read from the Work itself, not from the
            // model's summary field.
            val params = hashMapOf<String,Any?>(
                    "name" to name,"summary" to summary,"cover" to cover
            )
            // An id of 0 takes the create path with the session's targetId. Any other id takes the
            // update path, with the work's own id.
            if (id==0L){
                params["storeId"] = targetId
                createTrans.request(params)
            }else{
                params["id"] = id
                updateTrans.request(params)
            }
        }
    }

    fun submit() {
        val work = workData.work.get()
        val summary = summary.get()
        // blank means only characters up to ' ' after trimming
        if (work == null || work.name == null || TextUtils.isEmpty(work.name.trim { it <= ' ' })){
            dispatchToast("名称不能为空")
            return
        }
        if (summary == null || TextUtils.isEmpty(summary.trim { it <= ' ' })){
            dispatchToast("内容不能为空")
            return
        }
        if (work.cover == null || TextUtils.isEmpty(work.cover.trim { it <= ' ' })){
            dispatchToast("封面图不能为空")
            return
        }
        // Needed because saveWork reads work.summary, not the model's summary field.
        work?.summary = summary
        // Loading is switched on before either the upload or the direct save.
        setLoading(true)
        // For example, a local picker path fails isNet, so it is uploaded first.
        if (!OssManager.isNet(work?.cover)){
            upload()
        }else {
            saveWork()
        }
    }


    override fun uploadList(): List<UploadOSSModel.UploadEntity>? {
        val cover = workData.work.get()?.cover
        // The upload step sends just this one image entry. There is nothing to upload when the
        // cover is null.
        return if (cover != null) UploadOSSModel.UploadEntity.simpleEntity(cover, UploadOSSModel.UploadEntity.IMAGE) else null
    }

    override fun onUploadSuccess(paths: List<Pair<String?, String?>>, type: Int) {
        if (paths == null) return
        // Only a single result goes on to be saved. It takes the second element of the pair as the
        // new cover. With zero or several pairs, nothing is saved.
        if (paths.size == 1){
            val path = paths[0].second
            workData.work.get()?.let {
                it.cover = path
            }
            Log.e(EditWorkModel::class.java.name,"$path")
            saveWork()
        }
    }

    override fun onUploadFailure(message: String?) {
        // Shows the failure message, and no save is attempted.
        dispatchToast(message!!)
    }

}
