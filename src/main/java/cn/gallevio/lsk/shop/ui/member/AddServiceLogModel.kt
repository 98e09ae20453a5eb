/*
 * Sends a service log for a member: the text typed into the Data holder's observable field goes
 * out with the current member's id and the logged-in user's id through the member service's
 * addServiceLog call. The caller sets member before calling requestAddServiceLog. Otherwise the
 * member id sent is null. Results come back through the LiveData returned by getAddServiceLog.
 */
package cn.gallevio.lsk.shop.ui.member

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import cn.gallevio.lsk.login.export.api.repo.UserRepository
import cn.gallevio.lsk.login.export.model.User
import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.model.Member

import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel

import java.util.HashMap

class AddServiceLogModel (app: Application) : UIViewModel(app) {

    public var member: Member? = null

    /**
     * The cast means the Application must be a BaseApp; any other Application throws
     * ClassCastException when the model is built.
     */
    private val userRepo = UserRepository(app as BaseApp)

    fun getLoginUser():LiveData<User>{
        return userRepo.loginUser
    }

    private val addServiceLogTrans: SimpleTrans<MutableMap<String, Any?>, Resource<Any>>

    @get:JvmName("getUIData")
    @set:JvmName("setUIData")
    var uiData = Data()

    init {
        val memberService = ServiceManager.getMemberService(app)
        addServiceLogTrans = stateTran { memberService.addServiceLog(it) }
    }

    fun requestAddServiceLog() {
        val content = uiData.content.get()
        // Trimming drops every character up to and including space, so content such as "   "
        // counts as empty: it dispatches a toast and no request is sent.
        if (content != null && !TextUtils.isEmpty(content.trim { it <= ' ' })) {
            val param = HashMap<String, Any?>()
            param.put("memberId", member?.id)
            // This reads the LiveData's current value, so the user id is null if the login user
            // has not been loaded yet.
            param.put("userId", getLoginUser().value?.id)
            // The untrimmed text is what gets sent.
            param.put("content", content)
            addServiceLogTrans.request(param)
        } else {
            dispatchToast("")
        }

    }

    fun getAddServiceLog():LiveData<Resource<Any>>{
        return addServiceLogTrans
    }

    class Data {
        var content: ObservableField<String> = ObservableField()
    }
}
