/*
 * Exposes organization statistics and team-member pages to the UI as LiveData. Each public call
 * takes a Flow from a service held in a ServiceDelegate field and handles a result with a non-zero
 * code in onEach. In catch it turns any thrown exception into a result carrying the unknown-error
 * code, and then it converts the flow with asLiveData. getOrganizationData picks one of three
 * count endpoints by type and reshapes each returned group into a MenuGroup. getTeam passes its
 * paging arguments straight through and keeps the PageResult shape.
 */
package cn.gallevio.lsk.organization.api.repo

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import cn.gallevio.lsk.organization.api.service.OrganizationUserV2Service
import cn.gallevio.lsk.organization.api.service.OrganizationV2Service
import cn.gallevio.lsk.organization.model.MenuGroup
import cn.gallevio.lsk.organization.model.OrganizationTeam
import cn.gallevio.lsk.organization.modelPO.OrganDataPO
import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.ErrorPageResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ServiceDelegate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * BaseRepo receives the Application; getTeam hands app to ApiError.showError, so errors there
 * reach the user rather than only the log.
 */
class NewOrganizationRepo(app: Application):BaseRepo(app) {

    /**
     * Read only through getOrganizationService, which returns its value.
     */
    private val organizationService = ServiceDelegate(this, OrganizationV2Service::class)

    /**
     * Read only through getOrganizationUserService.
     */
    private val organizationUserService = ServiceDelegate(this, OrganizationUserV2Service::class)

    //获取首页数据
    fun getOrganizationData(type: Long): LiveData<List<MenuGroup>> =
        when (type) {
            -1000L ->
                this.getOrganizationService()
                    .getOrganizationCount()
                    .onEach {
                        // A non-zero code is only logged here. The item still flows on to map, so
                        // a failed response with no data becomes an empty list and is not an error
                        // signal.
                        if (it.code != 0) {
                            Log.e(NewOrganizationRepo::class.java.name, ApiError(it.message, it.code).message.toString())
                        }
                    }
                    .catch { throwable ->
                        // 当发生上游的异常，包含在下游 onEach 的 collect 方法中的异常
                        Log.e(NewOrganizationRepo::class.java.name, ApiError(throwable.message, ErrorCode.unKnow.value).message.toString())
                        // catch covers failures upstream and in onEach. The substitute Result gets
                        // only a code and message here, so map sees whatever data a fresh Result
                        // holds, an empty list if that is null.
                        emit(Result<List<OrganDataPO>>().also {
                            it.code = ErrorCode.unKnow.value
                            it.message = throwable.message
                        })
                    }
                    .map {
                        // Each OrganDataPO becomes exactly one MenuGroup, in server order. For
                        // example, two groups from the server yield a list of two MenuGroups, each
                        // with actionType 1 and its own type and name.
                        val menuGroupList = arrayListOf<MenuGroup>()
                        it.data?.forEach {
                            val menuGroup = MenuGroup()

                            menuGroup.name = it.groupName
                            menuGroup.actionType = 1
                            menuGroup.type = it.type
                            // Clearing first means data ends up holding only the items from
                            // it.group, whatever the new MenuGroup started with.
                            menuGroup.data.clear()
                            menuGroup.data.addAll(it.group)

                            menuGroupList.add(menuGroup)
                        }
                        menuGroupList
                    }
                    .asLiveData()
            -1001L ->
                this.getOrganizationService()
                    .getCostCount()
                    .onEach {
                        // Same handling as the -1000 branch, applied to the cost counts.
                        if (it.code != 0) {
                            Log.e(NewOrganizationRepo::class.java.name, ApiError(it.message, it.code).message.toString())
                        }
                    }
                    .catch { throwable ->
                        // 当发生上游的异常，包含在下游 onEach 的 collect 方法中的异常
                        Log.e(NewOrganizationRepo::class.java.name, ApiError(throwable.message, ErrorCode.unKnow.value).message.toString())
                        emit(Result<List<OrganDataPO>>().also {
                            it.code = ErrorCode.unKnow.value
                            it.message = throwable.message
                        })
                    }
                    .map {
                        val menuGroupList = arrayListOf<MenuGroup>()
                        it.data?.forEach {
                            val menuGroup = MenuGroup()

                            menuGroup.name = it.groupName
                            menuGroup.actionType = 1
                            menuGroup.type = it.type
                            menuGroup.data.clear()
                            menuGroup.data.addAll(it.group)

                            menuGroupList.add(menuGroup)
                        }
                        menuGroupList
                    }
                    .asLiveData()
            else ->
                this.getOrganizationService()
                .getIncomeCount()
                .onEach {
                    // The else branch covers every type other than -1000 and -1001, so values such
                    // as 0 or 7 both load income counts.
                    if (it.code != 0) {
                        Log.e(NewOrganizationRepo::class.java.name, ApiError(it.message, it.code).message.toString())
                    }
                }
                .catch { throwable ->
                    // 当发生上游的异常，包含在下游 onEach 的 collect 方法中的异常
                    Log.e(NewOrganizationRepo::class.java.name, ApiError(throwable.message, ErrorCode.unKnow.value).message.toString())
                    emit(Result<List<OrganDataPO>>().also {
                        it.code = ErrorCode.unKnow.value
                        it.message = throwable.message
                    })
                }
                .map {
                    val menuGroupList = arrayListOf<MenuGroup>()
                    it.data?.forEach {
                        val menuGroup = MenuGroup()

                        menuGroup.name = it.groupName
                        menuGroup.actionType = 1
                        menuGroup.type = it.type
                        menuGroup.data.clear()
                        menuGroup.data.addAll(it.group)

                        menuGroupList.add(menuGroup)
                    }
                    menuGroupList
                }
                .asLiveData()
        }

    //团队成员
    fun getTeam
                (organizationId: Int,
                 date_type: Int,
                 page: Int,
                 pageSize: Int,
                 refresh: Boolean
                ): LiveData<PageResult<OrganizationTeam>> =
        getOrganizationUserService().getTeamData(
            organizationId,
            date_type,
            page,
            pageSize,
            refresh
        )
            .onEach<PageResult<OrganizationTeam>> {
                // Unlike getOrganizationData, a non-zero code is shown to the user. The page
                // result is still emitted unchanged.
                if (it.code != 0) {
                    ApiError.showError(app, ApiError(it.message, it.code))
                }
            }
            .catch {
                // Here it is the caught throwable, so the inner lambda names the page result p2.
                // The emitted ErrorPageResult carries the unknown-error code and the exception's
                // message.
                emit(
                    ErrorPageResult<OrganizationTeam>().also {
                            p2 ->
                        p2.code = ErrorCode.unKnow.value
                        p2.message = it.message
                    }
                )
            }.asLiveData()

    /**
     * Every service call in this class goes through this getter.
     */
    fun getOrganizationService(): OrganizationV2Service = organizationService.value

    /**
     * getTeam obtains its service through this getter.
     */
    fun getOrganizationUserService(): OrganizationUserV2Service = organizationUserService.value

}
