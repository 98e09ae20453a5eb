/*
 * Holds the member search state. keyword follows the edit box, while searchKeyword is the value
 * last submitted with setSearchKeyword. searchMember builds a request for storeId from
 * searchKeyword, ten members per page.
 */
package cn.gallevio.lsk.shop.ui.member

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.gallevio.lsk.shop.api.ServiceManager
import cn.gallevio.lsk.shop.api.service.MemberService
import cn.gallevio.lsk.shop.model.Member
import cn.gallevio.lsk.shop.model.request.MemberListRequest
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.viewmodel.UIViewModel

class MemberSearchModel(app:Application) : UIViewModel(app) {

    val keyword = MutableLiveData<String>()
    val searchKeyword = MutableLiveData<String>()
    private val memberService: MemberService = ServiceManager.getMemberService(app)

    var storeId:Long = 0

    fun setKeyword(keyword: String){
        this.keyword.value = keyword
    }

    fun setSearchKeyword(){
        // This is a snapshot: typing after this call changes keyword but not the requests until it
        // is called again.
        searchKeyword.value = keyword.value
    }

    fun searchMember(page:Int): LiveData<ApiResponse<PageResult<Member>>> {
        val request = MemberListRequest(storeId, searchKeyword = searchKeyword.value, page = page, pageSize = 10)
        return memberService.getMemberList(request)
    }
}
