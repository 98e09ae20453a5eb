/*
 * Declares Retrofit GET calls for display categories and for a page of display SKUs, both
 * defaulting the display query to b_client.
 */
package cn.gallevio.lsk.organization.api.service

import cn.gallevio.lsk.organization.model.Clazz
import cn.gallevio.lsk.organization.model.Sku
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.repo.ServiceApi
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

@ServiceApi("v2/store-api")
interface DisplayService {
    @GET("spu/display/clazz")
    fun getDisplayClazz(@Query("display") display: String = "b_client"): Flow<Result<ArrayList<Clazz>>>

    /**
     * Retrofit omits a null sortType or clazz, so enableDisPlay(null, true, 5, 1) queries
     * isAsc=true&clazz=5&page=1&display=b_client&pageSize=10.
     */
    @GET("spu/display")
    fun enableDisPlay(
        @Query("sortType") sortType: String?,
        @Query("isAsc") isAsc: Boolean,
        @Query("clazz") clazz: Long?,
        @Query("page") page: Int,
        @Query("display") display: String = "b_client",
        @Query("pageSize") pageSize: Int = 10,
    ): Flow<PageResultImpl<Sku>>
}
