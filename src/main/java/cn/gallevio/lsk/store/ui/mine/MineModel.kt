/*
 * Builds the fixed list of service categories for the mine screen once, in the constructor.
 */
package cn.gallevio.lsk.store.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import cn.gallevio.lsk.organization.model.Category
import cn.gallevio.lsk.store.R
import com.dorriza.base.viewmodel.UIViewModel

class MineModel(app:Application,stateHandle: SavedStateHandle):UIViewModel(app){
    val services = MutableLiveData<List<Category>>()
    val icons = arrayOf(R.drawable.ic_my_item, R.drawable.ic_orders_my, R.drawable.ic_s_q_my, R.drawable.ic_my_training
                        , R.drawable.ic_my_activities, R.drawable.ic_industry_consultancy, R.drawable.ic_comparison, R.drawable.ic_my_course)

    init {
        val serviceNames = app.resources.getStringArray(R.array.serviceNames)
        // Each name's position sets both its icon and its id: the third name gets icons[2] and id
        // 2, so the names and icons must stay in the same order.
        services.value = serviceNames.asSequence().mapIndexed{index, name -> Category().apply {
            icon = icons[index]
            this.name = name
            id = index.toLong()
        } }.toList()
    }
}
