package cn.gallevio.lsk.organization.api.repo

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import cn.gallevio.lsk.organization.api.service.MemberService
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.model.MemberBenefit
import cn.gallevio.lsk.organization.model.MemberGrade
import cn.gallevio.lsk.organization.model.MemberLabel
import cn.gallevio.lsk.organization.model.MemberLabelData
import cn.gallevio.lsk.organization.model.MemberWallet
import cn.gallevio.lsk.organization.model.request.MemberListRequest

import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.api.error.ApiError
import com.dorriza.base.network.api.error.ErrorCode
import com.dorriza.base.repo.BaseRepo
import com.dorriza.base.repo.ERROR
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.repo.ServiceDelegate

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The `app` used for error reporting below is the context held by BaseRepo.
 */
class MemberRepo(app: Application) : BaseRepo(app) {

    /**
     * Built from this repo and the MemberService class; the memberService getter reads its value
     * on every access.
     */
    private val serviceDelegate = ServiceDelegate(this@MemberRepo, MemberService::class)

    /**
     * Returned without the error pipeline, so failures are neither reported nor converted here.
     */
    fun getMemberPage(request: MemberListRequest) =
        memberService.getMemberList(request).asLiveData()


    fun getMember(params: Map<String, Any?>) =
        memberService.getMember(params).onEach {
            // Code 0 means success; a nonzero result is reported but still flows on to map.
            if (it.code != 0) {
                ApiError.showError(
                    app, ApiError(
                        it.message,
                        it.code
                    )
                )
            }
        }.catch {
            // Only exceptions from the service flow or the onEach step above land here, and they
            // get the unknown error code because no server code exists.
            ApiError.showError(
                app, ApiError(
                    it.message,
                    ErrorCode.unKnow.value
                )
            )
            // Emitting a fallback keeps the LiveData delivering a value after a failure; its data
            // is never assigned here.
            emit(Result<Member>().apply {
                code = ErrorCode.unKnow.value
                message = it.message
            })
        }.map {
            // Observers receive only the data; code and message are consumed by the reporting
            // above.
            it.data
        }.asLiveData()

    /**
     * A write call: observers get a Resource rather than bare data, so they can tell success from
     * failure.
     */
    fun updateMember(params: Map<String, Any>) = memberService.updateMember(params).onEach {
        if (it.code != 0) {
            ApiError.showError(
                app, ApiError(
                    it.message,
                    it.code
                )
            )
        }
    }.catch {
        ApiError.showError(
            app, ApiError(
                it.message,
                ErrorCode.unKnow.value
            )
        )
        // Same fallback as the read calls, typed as Any because only status and message matter
        // downstream.
        emit(Result<Any>().apply {
            code = ErrorCode.unKnow.value
            message = it.message
        })
    }.map {
        // Status comes solely from the code. Code 0 gives SUCCESS with the data. Any other server
        // code gives ERROR with the server message. A caught exception arrives with
        // ErrorCode.unKnow's code and its message.
        Resource(
            if (it.code == 0) SUCCESS else ERROR,
            it.data,
            it.message
        ).apply {
            // Inside apply, `it` is still the mapped Result, so the raw code is copied onto the
            // Resource for callers that branch on specific codes.
            code = it.code
        }
    }.asLiveData()


    /**
     * Trade list paging, passed through like the member list.
     */
    fun getOrderPage(params: MutableMap<String, Any?>) =
        memberService.getTradeList(params).asLiveData()


    /**
     * Wallet fetch using the same report, fallback, unwrap pipeline as getMember.
     */
    fun getMemberWallet(params: MutableMap<String, Any?>) =
        memberService.getMemberWallet(params).onEach {
            if (it.code != 0) {
                ApiError.showError(
                    app, ApiError(
                        it.message,
                        it.code
                    )
                )
            }
        }.catch {
            ApiError.showError(
                app, ApiError(
                    it.message,
                    ErrorCode.unKnow.value
                )
            )
            // The fallback type matches the service's Result<MemberWallet> so catch can emit into
            // the same flow.
            emit(Result<MemberWallet>().apply {
                code = ErrorCode.unKnow.value
                message = it.message
            })
        }.map {
            it.data
        }.asLiveData()

    /**
     * Label statistics, unwrapped to MemberLabelData; on failure observers get the fallback's
     * unset data.
     */
    fun labelData(params: MutableMap<String, Any?>) =
        memberService.getMemberLabelData(params).onEach {
            if (it.code != 0) {
                ApiError.showError(
                    app, ApiError(
                        it.message,
                        it.code
                    )
                )
            }
        }.catch {
            ApiError.showError(
                app, ApiError(
                    it.message,
                    ErrorCode.unKnow.value
                )
            )
            emit(Result<MemberLabelData>().apply {
                code = ErrorCode.unKnow.value
                message = it.message
            })
        }.map {
            it.data
        }.asLiveData()


    /**
     * Service log paging, no error handling at this layer.
     */
    fun getMemberServiceLogPage(params: MutableMap<String, Any?>) =
        memberService.getServiceLogList(params).asLiveData()


    /**
     * Grade list. A failure yields the fallback Result, whose list is not set here.
     */
    fun getMemberGrade(params: Map<String, Any?>) =
        memberService.getMemberGrades(params).onEach {
            if (it.code != 0) {
                ApiError.showError(
                    app, ApiError(
                        it.message,
                        it.code
                    )
                )
            }
        }.catch {
            ApiError.showError(
                app, ApiError(
                    it.message,
                    ErrorCode.unKnow.value
                )
            )
            emit(Result<ArrayList<MemberGrade>>().apply {
                code = ErrorCode.unKnow.value
                message = it.message
            })
        }.map {
            it.data
        }.asLiveData()

    /**
     * Benefit list, handled exactly like the grade list.
     */
    fun getMemberBenefits(params: Map<String, Any?>) =
        memberService.getMemberBenefitsList(params).onEach {
            if (it.code != 0) {
                ApiError.showError(
                    app, ApiError(
                        it.message,
                        it.code
                    )
                )
            }
        }.catch {
            ApiError.showError(
                app, ApiError(
                    it.message,
                    ErrorCode.unKnow.value
                )
            )
            emit(Result<ArrayList<MemberBenefit>>().apply {
                code = ErrorCode.unKnow.value
                message = it.message
            })
        }.map {
            it.data
        }.asLiveData()


    /**
     * Benefits paging passes through.
     */
    fun getMemberBenefitsPage(params: MutableMap<String, Any?>) =
        memberService.getMemberBenefitsPage(params).asLiveData()


    /**
     * Creates a service log entry; the Resource status tells the caller whether it was saved.
     */
    fun addServiceLog(params: Map<String, Any?>) = memberService.addServiceLog(params).onEach {
        if (it.code != 0) {
            ApiError.showError(
                app, ApiError(
                    it.message,
                    it.code
                )
            )
        }
    }.catch {
        ApiError.showError(
            app, ApiError(
                it.message,
                ErrorCode.unKnow.value
            )
        )
        emit(Result<Any>().apply {
            code = ErrorCode.unKnow.value
            message = it.message
        })
    }.map {
        Resource(
            if (it.code == 0) SUCCESS else ERROR,
            it.data,
            it.message
        ).apply {
            code = it.code
        }
    }.asLiveData()


    /**
     * Creating a member follows the same Resource pattern as updateMember and addServiceLog.
     */
    fun addMember(params: Map<String, Any?>) = memberService.addMember(params).onEach {
        if (it.code != 0) {
            ApiError.showError(
                app, ApiError(
                    it.message,
                    it.code
                )
            )
        }
    }.catch {
        ApiError.showError(
            app, ApiError(
                it.message,
                ErrorCode.unKnow.value
            )
        )
        emit(Result<Any>().apply {
            code = ErrorCode.unKnow.value
            message = it.message
        })
    }.map {
        Resource(
            if (it.code == 0) SUCCESS else ERROR,
            it.data,
            it.message
        ).apply {
            code = it.code
        }
    }.asLiveData()

    /**
     * Returns the label list from the service result; observers cannot tell a failed update from
     * one that returned no data.
     */
    fun updateMemberLabel(params: MutableMap<String, Any?>) =
        memberService.updateMemberLabels(params).onEach {
            if (it.code != 0) {
                ApiError.showError(
                    app, ApiError(
                        it.message,
                        it.code
                    )
                )
            }
        }.catch {
            ApiError.showError(
                app, ApiError(
                    it.message,
                    ErrorCode.unKnow.value
                )
            )
            emit(Result<ArrayList<MemberLabel>>().apply {
                code = ErrorCode.unKnow.value
                message = it.message
            })
        }.map {
            it.data
        }.asLiveData()

    /**
     * Top labels list, same unwrap pipeline as updateMemberLabel.
     */
    fun getLabelTop(params: MutableMap<String, Any?>) =
        memberService.getTopMemberLabels(params).onEach {
            if (it.code != 0) {
                ApiError.showError(
                    app, ApiError(
                        it.message,
                        it.code
                    )
                )
            }
        }.catch {
            ApiError.showError(
                app, ApiError(
                    it.message,
                    ErrorCode.unKnow.value
                )
            )
            emit(Result<ArrayList<MemberLabel>>().apply {
                code = ErrorCode.unKnow.value
                message = it.message
            })
        }.map {
            it.data
        }.asLiveData()


    /**
     * Declared after the methods but resolved on each call, so every method reaches the service
     * through serviceDelegate.
     */
    val memberService: MemberService
        get() = serviceDelegate.value
}
