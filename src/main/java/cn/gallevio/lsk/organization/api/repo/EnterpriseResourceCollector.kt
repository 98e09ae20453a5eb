/*
 * Maps each Result from the source to a Resource that keeps its data and message, marks it SUCCESS
 * or ERROR by its code, and passes it on.
 */
package cn.gallevio.lsk.organization.api.repo

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS

import kotlinx.coroutines.flow.FlowCollector

//将 Result 转换为 Resource，code 为 0 时为成功
class EnterpriseResourceCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Resource<Any>>,val outer:EnterpriseResourceFlow) :FlowCollector<Result<*>>{

    override suspend fun emit(value: Result<*>) {
        val result = value
          // The code is copied as well, so code 0 becomes SUCCESS with code 0, and code 5 becomes
          // ERROR with code 5.
          collector.emit(Resource<Any>((if (result.code==0) SUCCESS else ERROR),result.data,result.message).apply { code= result.code })
    }
}
