/*
 * Backs the screen that creates or edits a member. It holds the Member being edited in an
 * observable field, lets pickers and dialogs change gender, grade, source and birthday, and sends
 * the member to the repository. Saving runs in a fixed order: checkAndSave validates the fields
 * and uploads a local avatar first, onUploadSuccess stores the uploaded path, and submitMember
 * then updates a member that has an id or adds a new one. Results appear on addResult and
 * updateResult. Existing members, grades and the store are fetched through switchMap loaders, each
 * started by its own request.
 */
package cn.gallevio.lsk.organization.ui.member

import android.app.Application
import android.text.TextUtils
import android.util.Pair
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.gallevio.lsk.organization.api.repo.MemberRepo
import cn.gallevio.lsk.organization.api.repo.StoreRepo
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.model.MemberGrade
import cn.gallevio.lsk.organization.model.PopupOption
import cn.gallevio.lsk.organization.model.Store
import cn.gallevio.lsk.organization.ui.dialog.EditSexDialog
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.utils.DateUtil
import com.dorriza.base.utils.OssManager
import com.dorriza.base.viewmodel.UploadOSSModel
import com.dorriza.route.sessionPreferences
import com.dorriza.uploadoss.UploadOSSDefaultModel
import java.util.Date

class EditMemberModel(app: Application) : UploadOSSDefaultModel(app), EditSexDialog.OnEditSexListener {

    /**
     * Choices for the source picker, built once in init from Member.sourceMap.
     */
    val popupOptions = MutableLiveData<ArrayList<PopupOption>>()

    /**
     * The setters below change this member in place and then call notifyChange, because mutating
     * the held object alone does not refresh bound views.
     */
    var member = ObservableField<Member>()

    private val memberRepo = MemberRepo(app)
    private val storeRepo = StoreRepo(app)

    /**
     * Read once from session preferences when the model is created, and 0 when absent. It is the
     * id used for the grade lookup and the store request.
     */
    val targetId = app.sessionPreferences().getLong("targetId", 0L)

    val pageSize = ObservableInt(10)

    val memberLoader = SimpleTrans.switchMap<Long, Member?> { memberId ->
        memberRepo.getMember(
            mapOf(
                "id" to memberId
            )
        )
    }

    private val addMemberTrans = SimpleTrans.switchMap<Map<String, Any?>, Resource<Any>> { params ->
        memberRepo.addMember(params!!)
    }

    val addResult: LiveData<Resource<Any>>
        get() = addMemberTrans

    private val updateMemberTrans = SimpleTrans.switchMap<Map<String, Any?>, Resource<Any>> { params ->
        memberRepo.updateMember(params as Map<String, Any>)
    }

    val updateResult: LiveData<Resource<Any>>
        get() = updateMemberTrans

    val gradeLoader = SimpleTrans.switchMap<Long?, ArrayList<MemberGrade>?> { targetId ->
        memberRepo.getMemberGrade(
            mapOf(
                "id" to targetId
            )
        )
    }

    val storeLoader = SimpleTrans.switchMap<Any?, Store> {
        storeRepo.getStore(targetId)
    }


    init {
        val options: java.util.ArrayList<PopupOption> = ArrayList()
        Member.sourceMap.forEach {
            options.add(PopupOption(it.key!!, it.value))
        }
        popupOptions.value = options
        // Starts with an empty Member so the non-null accesses below work before any member is
        // loaded.
        member.set(Member())
    }

    override fun getSex(): Int {
        try {
            return member.get()?.gender ?: 0
        } catch (e: Exception) {

        }
        return 0

    }


    fun setGrade(gradeId: Long, gradeName: String?) {
        member.get()!!.gradeId = gradeId
        member.get()!!.gradeName = gradeName
        member.notifyChange()
    }


    override fun onSexSelected(gender: Int) {
        try {
            member.get()?.gender = gender
            member.notifyChange()
        } catch (e: Exception) {

        }
    }


    /**
     * Checks run in order and stop at the first failure: name, empty phone, phone longer than 11
     * characters, then avatar. For example, a 12-digit phone passes the empty check and fails the
     * length check. Loading is shown only after every check passes.
     */
    fun checkAndSave() {
        member.get()!!.apply {
            if (TextUtils.isEmpty(name?.trim { it <= ' ' })) {
                dispatchToast("会员姓名不能为空")
                return
            } else if (TextUtils.isEmpty(phone?.trim { it <= ' ' })) {
                dispatchToast("会员手机号不能为空")
                return
            } else if ((phone?.length ?: 0) > 11) {
                dispatchToast("请输入正确的手机号")
                return
            } else if (TextUtils.isEmpty(avatar)) {
                dispatchToast("请选择头像")
                return
            }
            setLoading(true)
            // A local avatar is uploaded first; upload() leads to onUploadSuccess, which then
            // submits. An avatar that is already a network path is submitted directly.
            if (!OssManager.isNet(avatar)) {
                upload()
            } else {
                submitMember()
            }
        }

    }


    fun getGradeOption(): PopupOption? {
        val gradeId = member.get()!!.gradeId
        // A gradeId of 0 means no grade is chosen, so no option is preselected.
        return if (gradeId == 0L) null else PopupOption(gradeId, member.get()!!.gradeName)
    }

    fun getSourceOption(): PopupOption? {
        val sourceInt = member.get()!!.sourceType
        // Only source types that are keys of Member.sourceMap give an option.
        return if (Member.sourceMap.contains(sourceInt)) {
            PopupOption(sourceInt, Member.sourceMap[sourceInt])
        } else null
    }

    private fun submitMember() {
        member.get()?.apply {
            val params = HashMap<String, Any?>()
            params["name"] = name
            params["gender"] = gender
            params["gradeId"] = gradeId
            params["sourceType"] = sourceType
            params["memberNumber"] = memberNumber
            params["account"] = "account"
            params["phone"] = phone
            params["avatar"] = avatar
            params["wechat"] = wechat
            params["subName"] = subName
            params["address"] = address
            params["remark"] = remark
            params["adviser"] = adviser
            // The birthday is formatted by DateUtil.getTime and is left out of params when null.
            birthday?.apply {
                params["birthday"] = DateUtil.getTime(this)
            }

            // An existing member is updated, a new one is added to the store
            if (id > 0) {
                params["id"] = id
                updateMemberTrans.request(params)
                return
            }
            params["storeId"] = storeId
            addMemberTrans.request(params)
        }
    }

    override fun onUploadSuccess(paths: List<Pair<String?, String?>>, type: Int) {
        if (paths == null)
            return
        // Only a result with exactly one path is used. Its second element replaces the local
        // avatar before submitting.
        if (paths.size == 1) {
            val avatarPath = paths[0].second
            member.get()?.avatar = avatarPath
            submitMember()
        }
    }

    /**
     * Returns the avatar as the single upload item, or null when there is no avatar.
     */
    override fun uploadList(): List<UploadOSSModel.UploadEntity>? {
        val avatar = member.get()?.avatar
        if (avatar.isNullOrEmpty())
            return null
        return UploadOSSModel.UploadEntity.getEntities(listOf(avatar), 0)
    }

    fun setSourceType(sourceType: Long) {
        member.get()!!.sourceType = sourceType
        member.notifyChange()
    }

    fun loadGrades() {
        gradeLoader.request(targetId)
    }

    fun loadMember(memberId: Long) {
        memberLoader.request(memberId)
    }

    fun loadStore() {
        storeLoader.request(null)
    }

    fun setBirthday(birthday: Date?) {
        try {
            member.get()?.birthday = birthday
            member.notifyChange()
        } catch (e: Exception) {
        }
    }
}
