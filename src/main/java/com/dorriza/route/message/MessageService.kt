/*
 * Declares a message-module provider that fetches a chat token as an observable Resource and opens
 * one-to-one or group chats from a Context.
 */
package com.dorriza.route.message

import android.content.Context
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.dorriza.base.model.api.Resource

interface MessageService : IProvider{
    /**
     * 获取聊天室token
     */
     fun getToken(type:Int):LiveData<Resource<String>>
    /**
     * 去聊天室
     * @param target 聊天id
     * @param title 名称
     */
     fun toChat(context: Context, target:String,title:String="")

    /**
     * 群聊
     */
    fun  toGroup(context: Context, target:String,title:String)
}
