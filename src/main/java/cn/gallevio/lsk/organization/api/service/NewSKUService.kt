/*
 * Declares GET calls for a store's class links and for a page of SKUs filtered by class ids.
 */
package cn.gallevio.lsk.organization.api.service

import cn.gallevio.lsk.organization.model.Clazz
import cn.gallevio.lsk.organization.model.Sku
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.repo.ServiceApi
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@ServiceApi("v2/store-api")
interface NewSKUService {
    @GET("spu/clazz/link/{storeId}")
    fun getStoreClazzLinks(@Path("storeId") storeId: Long): Flow<Result<ArrayList<Clazz>>>

    /**
     * Retrofit repeats clazzId once per element, so [3, 7] gives clazzId=3&clazzId=7, and an empty
     * list adds none.
     */
    @GET("sku/hp")
    fun getSkuPage(
        @Query("page") page: Int,
        @Query("clazzId") clazzId: ArrayList<Long>,
        @Query("pageSize") pageSize: Int
    ): Flow<PageResultImpl<Sku>>
}
