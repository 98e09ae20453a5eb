/*
 * Holds a store id and member filters, and fetches member grades, top labels and paged member
 * lists through MemberService. Grade and label results go into SimpleTrans sources that are
 * exposed read-only as LiveData and are filled by the request methods. storeId is read at fetch
 * time, so it must be set before any request. setFilterData should be called before getMemberList,
 * or the -1 defaults are sent.
 */
package cn.gallevio.lsk.shop.ui.member

import android.app.Application

import androidx.lifecycle.LiveData

import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.api.service.MemberService
import cn.gallevio.lsk.shop.model.Member
import cn.gallevio.lsk.shop.model.MemberGrade
import cn.gallevio.lsk.shop.model.MemberLabel
import cn.gallevio.lsk.shop.model.request.MemberListRequest

import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.viewmodel.UIViewModel

class MemberModel(app:Application):UIViewModel(app) {

    var storeId: Long = 0
    var type: Int = 0

    private val memberService: MemberService = ServiceManager.getMemberService(app)

    /**
     * These fields start at -1 and change only through setFilterData, which sets all three
     * together.
     */
    var gradeId: Long = -1
        private set

    var labelId: Long = -1
        private set

    var sourceType: Long = -1
        private set

    fun setFilterData(gradeId: Long, sourceType: Long, labelId: Long) {
        this.gradeId = gradeId
        this.sourceType = sourceType
        this.labelId = labelId
    }

    /**
     * The lambda reads the storeId field rather than the key passed to request, so the fetch uses
     * the store id in effect when it runs.
     */
    private val memberGradeSource: SimpleTrans<Long, ArrayList<MemberGrade>> = simpleTran<Long, ArrayList<MemberGrade>> {
        memberService.getMemberGrade(hashMapOf<String, Any>("store_id" to storeId))
    }

    // the label list is looked up by the store id under the "id" key
    private val labelTopSource: SimpleTrans<Any, ArrayList<MemberLabel>> = simpleTran<Any, ArrayList<MemberLabel>>{
        memberService.getLabelTop(hashMapOf<String, Any>("id" to storeId))
    }

    val memberGrade:LiveData<ArrayList<MemberGrade>>
        get() = memberGradeSource

    val labelTop:LiveData<ArrayList<MemberLabel>>
        get() = labelTopSource

    fun requestMemberGrade(){
        memberGradeSource.request(storeId)
    }

    fun requestLabelTop(){
        // A null key is enough here because the label lookup reads storeId from the field.
        labelTopSource.request(null)
    }


    fun getMemberList(page:Int):LiveData<ApiResponse<PageResult<Member>>>{
        // The page size is fixed at 10, and the current filter fields are copied into the request
        // on each call.
        val memberListRequest = MemberListRequest(storeId,gradeId,labelId,sourceType,null,page,10)
        return memberService.getMemberList(memberListRequest)
    }
}
