package cn.gallevio.lsk.organization.ui.manage.zoneDetails

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.model.Sku
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.fragments.PageFragment

/**
 * The zone's goods, a page at a time. ZoneDetailsActivity sets the zone on the shared
 * ZoneDetailsModel before it adds this fragment.
 */
class ZoneDetailsFragment : PageFragment<Sku>() {

    companion object {
        fun newInstance() = ZoneDetailsFragment()
    }

    private val model: ZoneDetailsModel by activityViewModels()

    override fun obtainViewModel(): ZoneDetailsModel = model

    override fun getItemType(i: Int): Int = R.layout.view_item_goods

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // The first page loads as the list opens.
        finishRefresh()
    }

    override fun onRequestData(page: Int, pageSize: Int): LiveData<PageResult<Sku>> = model.loadSkuPage(page)
}
