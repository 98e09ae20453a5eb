/*
 * Backs the bind page: getTypeNames turns the repo's tab codes into display names while recording
 * each tab index's code in positionTypes, loadBindPage chooses between two repo list calls, and
 * requestBind feeds an unbind call whose success carries the caller's type. reloadTypes should run
 * before loadBindPage, since selectedType is looked up in positionTypes.
 */
package cn.gallevio.lsk.organization.ui.main.bind

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.api.repo.OrganizationRepo
import cn.gallevio.lsk.organization.model.OrganizationBind
import com.dorriza.base.livedata.SimpleTrans
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.repo.SUCCESS
import com.dorriza.base.utils.getStringArray
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.route.sessionPreferences

class BindModel(
    app: Application,
    stateHandle: SavedStateHandle
) : UIViewModel(app) {

    private val repo = OrganizationRepo(app)

    val employeeType = app.sessionPreferences().getInt("employeeType", 0)

    private val targetType = app.sessionPreferences().getInt("targetType", 0)

    var selectedType: Int? = 0

    var bindTarget: Pair<Long, Int>? = null

    val typeLiveData = MutableLiveData<Int>()

    /**
     * Tab index to raw type code, cleared and refilled on every tab load.
     */
    private val positionTypes = LinkedHashMap<Int, Int>()

    /**
     * 组织类型名称
     */
    private val organTypeNames = app.getStringArray(R.array.organTypes)

    private val typeNamesTrans = SimpleTrans.switchMap<Any?, List<String>?> {
        repo.getBindTab().map {
            positionTypes.clear()
            // E.g. codes [3, 10] give positions {0=3, 1=10} and names [organTypeNames[3], "用户"]; a
            // null list leaves the map empty and yields null.
            it?.mapIndexed { index, i ->
                positionTypes[index] = i
                // 10 表示普通用户
                if (i == 10) "用户" else organTypeNames[i]
            }
        }
    }

    fun getTypeNames(): LiveData<List<String>?> {
        return typeNamesTrans
    }

    fun reloadTypes() {
        typeNamesTrans.request(null)
    }

    /**
     * 加载会员或者组织列表
     */
    fun loadBindPage(page: Int, pageSize: Int): LiveData<PageResult<OrganizationBind>> {
        // Only typeLiveData 0 with employeeType 2 uses getEBindList; an unset typeLiveData (null)
        // also takes the first branch, where an unknown selectedType gives a null type.
        return if (typeLiveData.value != 0 || employeeType != 2) {
            repo.getBindList(page, pageSize, positionTypes[selectedType])
        } else {
            repo.getEBindList(page, pageSize)
        }
    }

    private val bindTrans = SimpleTrans.switchMap<Pair<Long, Int>, Resource<*>> { org ->
        repo.getUnBind(org!!.first, targetType).map {
            if (it.status == SUCCESS) {
                // On success the payload becomes the type passed to requestBind; failures pass
                // through unchanged.
                Resource.success(org.second)
            } else {
                it
            }
        }
    }

    fun getBindResult(): LiveData<Resource<*>> {
        return bindTrans
    }

    fun requestBind(id: Long, type: Int) {
        bindTrans.request(id to type)
    }
}
