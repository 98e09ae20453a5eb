/*
 * Exposes user data through the routed UserService, turning UserRepo's User records into Bundles,
 * or JSON for the enterprise data. init must run first because it creates the repository: without
 * it getEnterPrise throws, and the other methods return null or empty data.
 */
package com.ralterel.user

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.utils.gson
import com.dorriza.route.user.UserService
import com.ralterel.user.api.UserRepo
import com.ralterel.user.model.User

@Route(path = "/user/service", name = "用户服务")
class UserServiceImpl : UserService {

    @JvmField
    var userRepo: UserRepo? = null

    override fun init(context: Context) {
        userRepo = UserRepo(context.applicationContext as Application)
    }

    override fun getEnterPrise(): LiveData<String> {

        return userRepo!!.getEnter().map {
            gson.toJson(it)
        }
    }

    override fun getSelf(): Bundle? {
        return userRepo?.getSelf()?.let { map(it) }
    }

    override fun getUserInfo(id: Long?): LiveData<Bundle?> {
        val live = if (id == null) {
            userRepo?.getUserInfo()
        } else {
            userRepo?.getUserInfo(id)
        }

        // Without a repository this returns a MutableLiveData that never emits, and a null user
        // maps to a null Bundle.
        return (live?.map {
            it?.let {
                map(it)
            }
        } ?: MutableLiveData())
    }

    /**
     * 转换to bundle
     * @param user
     * @return Bundle
     */
    fun map(user: User): Bundle {
        // The nickname goes under the key "name", and callers must read these exact keys.
        return Bundle().apply {
            putLong("id", user.id)
            putString("avatar", user.avatar)
            putString("name", user.nickname)
            putString("phone", user.phone)
            putInt("gender", user.gender)
            putString("pushToken", user.pushToken)
        }
    }
}
