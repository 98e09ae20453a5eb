/*
 * Backs the member list screen with paged member loading plus filter options. The store id comes
 * from the session preferences. Grade and label options are LiveData that reload whenever
 * refreshGrades or clearLabels pushes a value into them. The grade, label and status filters live
 * here. setFilters only stores them, and each later loadMembers call reads them.
 */
package cn.gallevio.lsk.organization.ui.member

import android.app.Application
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.api.repo.MemberRepo
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.model.MemberGrade
import cn.gallevio.lsk.organization.model.MemberLabel
import cn.gallevio.lsk.organization.model.getData
import cn.gallevio.lsk.organization.model.request.MemberListRequest
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.sessionPreferences

/**
 * Description:会员列表vm
 */
class MemberModel(app: Application) : UIViewModel(app) {
    private val repo = MemberRepo(app)

    /**
     * Read once when the model is created. It is null when the session has no data, and the null
     * is then sent to every request.
     */
    var storeId=app.sessionPreferences().getData()?.targetId

    var pageNo = 0

    var gradeId = -1L
        private set

    var labelId = -1L
        private set

    var statusId = -1L
        private set

    /**
     * The switch input is ignored. Each request reruns the repo call with the current storeId,
     * which is sent under "store_id".
     */
    private val gradeTrans = SimpleTrans.switchMap<Long?, ArrayList<MemberGrade>?> {
        val params = HashMap<String, Any?>()
        params["store_id"] = storeId
        repo.getMemberGrade(params)
    }

    /**
     * This sends the store id under "id" rather than "store_id". Because the input is ignored,
     * clearLabels(null) still triggers a fresh fetch.
     */
    private val labelTrans=SimpleTrans.switchMap<Any?, ArrayList<MemberLabel>?> {
        val params = HashMap<String, Any?>()
        params["id"] = storeId
        repo.getLabelTop(params)
    }
    val grades: LiveData<ArrayList<MemberGrade>?>
        get() = gradeTrans

    val labels:LiveData<ArrayList<MemberLabel>?>
        get()=labelTrans


    /**
     * Uses whatever filters setFilters last stored, with a fixed page size of 10. For example,
     * after setFilters(2, 1, 5), page 3 requests grade 2, label 5 and source type 1.
     */
    fun loadMembers(page: Int): LiveData<PageResult<Member>> {
        val request = MemberListRequest(
            id = storeId,
            gradeId = gradeId,
            labelId = labelId,
            sourceType = statusId,
            page = page,
            pageSize = 10
        )
        return repo.getMemberPage(request) as LiveData<PageResult<Member>>
    }

    fun clearLabels(){
        labelTrans.request(null)
    }

    /**
     * Only stores the values; the list changes once the caller loads a page again.
     */
    fun setFilters(gradeId: Long, status:Long,labelId:Long) {
        this.gradeId = gradeId
        this.statusId = status
        this.labelId = labelId
    }

    fun refreshGrades(){
        gradeTrans.request(storeId)
    }

}
