/*
 * Converts each page of User items into a page of FansMsg items by serializing every User to JSON
 * and parsing it back as FansMsg. Pagination, message and code are copied unchanged, and then the
 * new page is emitted downstream.
 */
package com.gallevio.message.api.repo

import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.utils.gson
import com.gallevio.message.model.FansMsg
import com.gallevio.message.model.User

import java.lang.reflect.ParameterizedType

import kotlinx.coroutines.flow.FlowCollector

/**
 * 粉丝列表收集器，将 User 列表转换为 FansMsg 列表
 */
class NotifyRepoGetFansPageCollector(
    private val collector: FlowCollector<PageResultImpl<FansMsg>>,
    private val outer: NotifyRepoGetFansPageFlow
) : FlowCollector<PageResultImpl<User>> {

    override suspend fun emit(value: PageResultImpl<User>) {
        val res = PageResultImpl<FansMsg>()
        // A null data list stays null; JSON fields with no match in FansMsg are skipped by Gson.
        res.data = value.data?.map {
            // 通过 JSON 将 User 转换为 FansMsg
            val json = gson.toJson(it)
            // If the superclass of FansMsg is not parameterized, the cast yields null, so type is
            // null and the TypeToken branch below runs.
            val type = (FansMsg::class.java.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.size
            if (type == 0) {
                gson.fromJson(json, FansMsg::class.java)
            } else {
                gson.fromJson<FansMsg>(json, object : TypeToken<FansMsg>() {}.type)
            }
        }
        res.pagination = value.pagination
        res.message = value.message
        res.code = value.code
        collector.emit(res)
    }
}
