package com.dorriza.route.user

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider

interface UserService : IProvider{

    /**
     * id defaults to null; getSelf answers synchronously and may return null. A user the server
     * doesn't know gives a null Bundle.
     */
    fun getUserInfo(id: Long? = null): LiveData<Bundle?>
    fun getEnterPrise():LiveData<String>
    fun getSelf() :Bundle?
}
