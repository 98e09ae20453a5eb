/*
 * Drives a screen that creates or edits one member, held in an observable field that the setters
 * change and then notify so bound views refresh. Saving starts at checkSubmit. It validates the
 * fields, turns loading on and either uploads a local avatar first or goes straight to submit. The
 * inherited upload flow reads the avatar through uploadList and returns the remote path to
 * onUploadSuccess, which then submits. A member must be placed in the field before most methods
 * are called, since they dereference it directly.
 */
package cn.gallevio.lsk.shop.ui.member

import android.app.Application
import android.text.TextUtils
import android.util.Pair

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.model.Member
import cn.gallevio.lsk.shop.model.MemberGrade
import cn.gallevio.lsk.shop.model.PopupOption
import cn.gallevio.lsk.shop.ui.dialog.EditSexDialog

import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.repo.Resource
import com.dorriza.base.utils.DateUtil
import com.dorriza.base.utils.OssManager
import com.dorriza.base.viewmodel.UploadOSSModel
import com.dorriza.uploadoss.UploadOSSDefaultModel

import java.util.Date

/**
 * Also serves as the sex dialog's listener, so that dialog reads and writes gender through getSex
 * and setSex.
 */
class EditMemberModel @JvmOverloads constructor(app:Application) : UploadOSSDefaultModel(app), EditSexDialog.OnEditSexListener {

    var member: ObservableField<Member>
    private val memberInfo: SimpleTrans<Long, Member>
    private val memberSources = MutableLiveData<ArrayList<PopupOption>>()
    private val addMember: SimpleTrans<Map<String, @JvmSuppressWildcards Any>, Resource<Any>>
    private val updateMember: SimpleTrans<Map<String, @JvmSuppressWildcards Any>, Resource<Any>>
    private val memberGrades: SimpleTrans<Long, ArrayList<MemberGrade>>

    /**
     * Source options are built once, in the iteration order of Member.sourceMap, and each request
     * transformer is bound to the member service here.
     */
    init {
        member = ObservableField()
        val list = ArrayList<PopupOption>()
        val iterator = Member.sourceMap.iterator()
        iterator.forEach {
            list.add(PopupOption(it.key, it.value))
        }
        memberSources.value = list
        val memberService = ServiceManager.getMemberService(app)
        memberInfo = simpleTran {
            memberService.getMember(mapOf("id" to it))
        }
        addMember = stateTran {
            memberService.addMember(it)
        }
        updateMember = stateTran {
            memberService.updateMember(it)
        }
        memberGrades = simpleTran {
            memberService.getMemberGrade(mapOf("id" to it))
        }
    }

    /**
     * Yields null when no member is set; otherwise the current avatar path is offered with type 0.
     */
    override fun uploadList(): List<UploadOSSModel.UploadEntity>? {
        return member.get()?.let {
            UploadOSSModel.UploadEntity.simpleEntity(it.avatar, 0)
        }
    }

    /**
     * The uploaded path replaces the local avatar before submit, so the saved record points at the
     * remote file.
     */
    override fun onUploadSuccess(paths: List<Pair<String, String>>?, type: Int) {
        member.get()?.avatar = UploadOSSModel.UploadEntity.simpleUpload(paths)
        submit()
    }

    /**
     * Returns 0 when there is no member or no gender.
     */
    override fun getSex(): Int {
        return try {
            return member.get()?.gender!!
        } catch (e: Exception) {
            0
        }
    }

    override fun setSex(sex: Int) {
        try {
            member.get()?.gender = sex
            member.notifyChange()
        } catch (e: Exception) {

        }

    }

    fun setBirthday(date: Date?) {
        try {
            member.get()?.birthday = date
            member.notifyChange()
        } catch (e: Exception) {

        }
    }

    fun setSource(sourceType: Long) {
        member.get()!!.sourceType = sourceType
        member.notifyChange()
    }

    fun getSource(): PopupOption? {
        val m = member.get()!!
        // An unknown or unset source type gives null, so the picker shows no selection.
        return if (Member.sourceMap.containsKey(m.sourceType)) PopupOption(m.sourceType, Member.sourceMap[m.sourceType]) else null
    }

    fun setGrade(id: Long, name: String?) {
        member.get()!!.gradeId = id
        member.get()!!.gradeName = name
        member.notifyChange()
    }

    fun getGrade(): PopupOption? {
        val m = member.get()!!
        // A grade id of 0 means no grade is chosen.
        return if (m.gradeId == 0L) null else PopupOption(m.gradeId, m.gradeName)
    }

    fun requestMemberInfo() {
        try {
            // An id of 0 marks a member that has not been saved yet, so there is nothing to fetch;
            // a missing member is ignored.
            if (member.get()!!.id != 0L) memberInfo.request(member.get()!!.id)
        } catch (e: Exception) {
        }
    }

    fun getMemberInfo(): LiveData<Member> {
        return memberInfo
    }

    fun getMemberSources(): LiveData<ArrayList<PopupOption>> {
        return memberSources
    }

    fun requestMemberGrades() {
        // Grades are looked up by the member's store id, not by the member id.
        memberGrades.request(member.get()!!.storeId)
    }

    fun getMemberGrades(): LiveData<ArrayList<MemberGrade>> {
        return memberGrades
    }

    fun getAddMember(): LiveData<Resource<Any>> {
        return addMember
    }

    fun getUpdateMember(): LiveData<Resource<Any>> {
        return updateMember
    }

    /*
     * 校验必填项，头像不是网络地址时先上传再提交
     * */
    fun checkSubmit() {
        val m = member.get()!!
        // The trim predicate strips spaces and control characters, so a name of only blanks counts
        // as empty.
        if (m.name.isNullOrEmpty() || TextUtils.isEmpty(m.name?.trim { it <= ' ' })) {
            dispatchToast("会员姓名不能为空")
            return
        }
        if (m.phone.isNullOrEmpty() || TextUtils.isEmpty(m.phone?.trim { it <= ' ' })) {
            dispatchToast("会员手机号不能为空")
            return
        }
        if (TextUtils.isEmpty(m.avatar)) {
            dispatchToast("请选择头像")
            return
        }
        // Loading stays on through the upload and the request; dispatchError is where it is turned
        // off again.
        setLoading(true)
        if (!OssManager.isNet(m.avatar)) {
            upload()
        } else submit()
    }

    private fun submit() {
        member.get()?.run {
            var data = HashMap<String, Any>()
            data["name"] = name
            data["gender"] = gender
            data["gradeId"] = gradeId
            data["sourceType"] = sourceType
            data["memberNumber"] = memberNumber
            data["account"] = "account"
            data["phone"] = phone
            data["avatar"] = avatar
            data["wechat"] = wechat
            data["subName"] = subName
            data["address"] = address
            data["remark"] = remark
            data["adviser"] = adviser
            // Birthday is left out of the request entirely when unset.
            birthday?.let {
                data["birthday"] = DateUtil.getTime(it)
            }
            // A positive id sends an update that includes the id. Otherwise an add is sent, and
            // only new members carry storeId.
            if (id > 0) {
                data["id"] = id
                updateMember.request(data)
            } else {
                data["storeId"] = storeId
                addMember.request(data)
            }
        }
    }

    override fun dispatchError(error: ApiError?) {
        // Calls the parent handler first, then clears loading so an error never leaves the screen
        // stuck in its busy state.
        super.dispatchError(error)
        setLoading(false)
    }

}
