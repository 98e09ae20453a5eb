/*
 * Holds the profile screen's state as observable fields and LiveData that the fragment's layout
 * binds to. Each stream is a SimpleTrans switchMap whose lambda ignores its input and builds a
 * fresh source, and refresh, loadUser and triggerInfo start new loads by calling request. The
 * string and bundle sources come from outside through setStringBody and setBundleBody, and they
 * must be set before refresh or triggerInfo runs.
 */
package com.ralterel.user.ui.mine

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.viewmodel.UIViewModel
import com.ralterel.user.api.UserRepo
import com.ralterel.user.model.User
import com.ralterel.user.model.Wallet

class MineModel(app: Application, stateHandle: SavedStateHandle) : UIViewModel(app) {


    private val userRepo = UserRepo(app)
    var employeeType: ObservableInt = ObservableInt(0)
    var targetType: ObservableInt = ObservableInt(0)
    val nickname = ObservableField<String>()
    val name = ObservableField<String>()
    val avatar = ObservableField<String>()
    val targetStr = ObservableField<String>()
    val info: LiveData<Any>
        get() = infoTrans

    /**
     * Copies the bundle into the fields and emits a placeholder Any. A missing employeeType
     * defaults to 2 and a missing targetType to 0.
     */
    private val infoTrans: SimpleTrans<Any, Any> = SimpleTrans.switchMap {
        Transformations.map(bundleSource!!()) {
            avatar.set(it.getString("avatar"))
            nickname.set(it.getString("name"))
            targetStr.set(it.getString("targetStr"))
            employeeType.set(it.getInt("employeeType", 2))
            targetType.set(it.getInt("targetType", 0))
            Any()
        }
    }
    private val stringTrans = SimpleTrans.switchMap<Any, String> {
        // Throws if setStringBody has not been called yet.
        stringSource?.invoke()!!
    }

    val stringLive: LiveData<String>
        get() = stringTrans

    private val balanceTrans = SimpleTrans.switchMap<Any, String> {
        // A null wallet maps to a null balance string.
        Transformations.map<Wallet, String>(userRepo.getWallet()) {
         it?.getTotalBalanceMoney()
        }
    }

    val balance: LiveData<String>
        get() = balanceTrans

    fun refresh() {
        stringTrans.request(Any())
        balanceTrans.request(Any())
    }

    var stringSource: (() -> LiveData<String>)? = null
    var bundleSource: (() -> LiveData<Bundle>)? = null

    fun setStringBody(body: () -> LiveData<String>) {
        stringSource = body
    }

    fun setBundleBody(body: () -> LiveData<Bundle>) {
        bundleSource = body
    }


    private val userTrans = SimpleTrans.switchMap<Any?, User> {
        userRepo.getUserInfo()
    }
    val user: LiveData<User>
        get() = userTrans

    fun loadUser() {
        // The input is ignored, so null is enough to start a new load.
        userTrans.request(null)
    }

    fun triggerInfo() {
        infoTrans.request(Any())
    }

}
