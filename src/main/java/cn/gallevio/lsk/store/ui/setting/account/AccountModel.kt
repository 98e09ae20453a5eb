/*
 * Keeps the account screen's user and its bind calls, each as a SimpleTrans.switchMap:
 * request(...) passes a trigger to a UserRepository call, and its LiveData is exposed to the
 * activity. weChatBindTrans takes a (unionId, openId) pair and alipayBindTrans takes the Alipay
 * user id. accountData is a plain holder that the activity fills from the user LiveData.
 */
package cn.gallevio.lsk.store.ui.setting.account

import android.app.Application
import android.util.Pair
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.login.export.api.repo.UserRepository
import cn.gallevio.lsk.login.export.model.User
import cn.gallevio.lsk.login.export.model.UserForm
import com.dorriza.base.BaseApp
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.repo.Resource
import com.dorriza.base.viewmodel.UIViewModel
import kotlin.jvm.JvmField

class AccountModel(application: Application) : UIViewModel(application) {
    var accountData = AccountData()

    class AccountData {
        @JvmField
        var user: User? = null
        var form: UserForm? = null

    }

    val userRepo = UserRepository(application as BaseApp)
    /**
     * Points to the same repository instance as userRepo.
     */
    private val userRepo2 = userRepo
    /**
     * The trigger value is ignored; refreshUser loads null just to re-run getUserInfo, which also
     * stores the user that getUser reads back. It gives null before the user arrives.
     */
    private val userTrans = SimpleTrans.switchMap<Any?, User?> {
        @Suppress("UNCHECKED_CAST")
        userRepo.getUserInfo(this) as LiveData<User?>
    }

    private val weChatBindTrans = SimpleTrans.switchMap<Pair<String, String>, Resource<Any>> {
        // Assumes a non-null pair; bindWeChat always sends one.
        userRepo2.bindWx(it!!.first, it.second, this)
    }
    private val alipayBindTrans = SimpleTrans.switchMap<String?, Resource<Any>> {
        // The user id is passed on even when it is null.
        userRepo2.bindAliPay(it, this)
    }

    fun getUser(): User? {
        // Reads the repository's cached user directly, not the LiveData.
        return userRepo.user
    }

    fun getUserLiveData(): LiveData<User?> {
        return userTrans
    }

    fun getAlipayBindResult(): LiveData<Resource<Any>> = alipayBindTrans

    fun getWeChatBindResult(): LiveData<Resource<Any>> = weChatBindTrans

    fun bindAlipay(u: String?) {
        alipayBindTrans.request(u);
    }

    fun refreshUser() {
        // The null trigger only starts a new getUserInfo load.
        userTrans.request(null)
    }

    fun bindWeChat(unionId: String, openId: String) {

        weChatBindTrans.request(Pair(unionId, openId))
    }
}
