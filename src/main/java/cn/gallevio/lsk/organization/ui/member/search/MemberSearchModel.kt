/*
 * Keeps the typed text apart from the committed search keyword, so requests only change on commit.
 * Each page index becomes a MemberRepo request scoped to targetId.
 */
package cn.gallevio.lsk.organization.ui.member.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.gallevio.lsk.organization.api.repo.MemberRepo
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.model.request.MemberListRequest
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.sessionPreferences

/**
 * 搜索的对应的数据
 */
class MemberSearchModel(app: Application) : UIViewModel(app) {

    /**
     * 选择模式 不为0时点击成员返回选中的成员
     */
    var selectMode = 0

    /**
     * 输入的关键词
     */
    val inputKeyword = MutableLiveData<String>()
    val searchKeyword = MutableLiveData<String>()

    var targetId: Long = 0
    private val repo = MemberRepo(app)

    init {
        // Read once at construction from session preferences, and 0 when nothing was stored.
        targetId = app.sessionPreferences().getLong("targetId", 0)
    }


    fun fetchMembers(pageIndex: Int): LiveData<PageResult<Member>> {
        //返回相应的结果
        val request = MemberListRequest(id = targetId, keyword = searchKeyword.value, page = pageIndex, pageSize = 10)
        return repo.getMemberPage(request) as LiveData<PageResult<Member>>
    }


    /**
     * 设置关键词 仅仅设置输入框中的关键字
     */
    fun setInputKeyword(keyword: String) {
        this.inputKeyword.value = keyword
    }

    /**
     * 设置搜索的关键词
     */
    fun commitKeyword() {
        // Copies the typed value even when empty or null, so clearing the box clears the search.
        this.searchKeyword.value = this.inputKeyword.value
    }

}
