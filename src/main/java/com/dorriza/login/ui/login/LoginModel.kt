/*
 * Holds login state for LoginActivity on top of BaseLoginModel. Before the base checks, it
 * requires the agreement and limits the account's length. It switches between login modes 1 and 2,
 * clearing the credential on each switch. WeChat login runs through a switchMap, so each submitted
 * UserForm triggers a repository call whose Resource is exposed as loginResult2.
 */
package com.dorriza.login.ui.login

import android.app.Application
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.login.api.repo.UserRepository
import cn.gallevio.lsk.login.export.model.UserForm
import com.dorriza.user.BaseLoginModel

class LoginModel(app: Application, stateHandle: SavedStateHandle): BaseLoginModel(app, stateHandle) {

    val loginType = ObservableInt(1)

    private val userRepository = UserRepository(app)

    init {
        loginMode.set(2)
    }

    /**
     * The checks run in order, agreement first. A 12-character account is rejected, while an
     * 11-character or null account passes on to super.canSubmit.
     */
    override fun canSubmit(): Boolean {
        if (!agreed.get()) {
            dispatchToast("请阅读并勾选下方协议方可继续")
            return false
        }
        if ((account.get() as String?)?.length ?: 0 > 11) {
            dispatchToast("手机号长度错误，请检查手机号")
            return false
        }
        return super.canSubmit()
    }

    fun toggleLoginType() {
        val oldMode = loginMode.get()
        // Only 1 becomes 2; 2 or any other value becomes 1.
        loginMode.set(if (oldMode == 1) 2 else 1)
        credential.set("")
    }

    fun setLoginType(type: Int) {
        loginType.set(type)
    }

    /**
     * A null form sends null union and open ids to the repository.
     */
    private val wechatLoginTrans = SimpleTrans.switchMap<UserForm, Resource<Any>> {
        userRepository.wechatLogin(it?.wxUnionId, it?.wxOpenId)
    }

    val loginResult2: LiveData<Resource<Any>>
        get() = wechatLoginTrans.asLiveData()

    fun toggleProtocolAgreed() {
        agreed.set(!agreed.get())
    }

    fun submitWechatLogin(form: UserForm) {
        wechatLoginTrans.request(form)
    }
}
