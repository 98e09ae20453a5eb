package cn.gallevio.lsk.store.ui.setting.account

import android.app.Application
import android.util.Pair
import androidx.lifecycle.LiveData
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.login.api.repo.UserRepository
import com.ralterel.user.api.UserRepo
import com.ralterel.user.model.User
import com.ralterel.user.model.UserForm
import kotlin.jvm.JvmField

class AccountModel(application: Application) : UIViewModel(application) {
    /**
     * The activity writes the latest user here so ClickHandler can read it without observing
     * LiveData.
     */
    var accountData = AccountData()

    class AccountData {
        @JvmField
        var user: User? = null
        var form: UserForm? = null

    }

    val userRepo = UserRepo(application)
    private val userRepo2 = UserRepository(application)
    /**
     * The trigger value is ignored; refreshUser loads null just to re-run getUserInfo2.
     */
    private val userTrans = SimpleTrans.create<Any?, User> {
        userRepo.getUserInfo2()
    }

    /**
     * The Pair is (unionId, openId), in the same order bindWeChat passes them.
     */
    private val weChatBindTrans = SimpleTrans.create<Pair<String, String>, Resource<Any?>> {
        userRepo2.bindWeChat(it.first, it.second)
    }
    private val alipayBindTrans = SimpleTrans.create<String, Resource<Any?>> {
        userRepo2.bindAlipay(it)
    }

    /**
     * This returns the repository's cached user, which can be null. It is not the LiveData value.
     */
    fun getUser(): User? {
        return userRepo.self
    }

    fun getUserLiveData(): LiveData<User> {
        return userTrans
    }

    fun getAlipayBindResult(): LiveData<Resource<Any?>> = alipayBindTrans

    fun getWeChatBindResult(): LiveData<Resource<Any?>> = weChatBindTrans

    fun bindAlipay(u: String?) {
        alipayBindTrans.load(u);
    }

    fun refreshUser() {
        userTrans.load(null)
    }

    fun bindWeChat(unionId: String, openId: String) {

        weChatBindTrans.load(Pair(unionId, openId))
    }
}
