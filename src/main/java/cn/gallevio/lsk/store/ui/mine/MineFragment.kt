/*
 * Displays a screen whose grid lists the service categories held by MineModel. The fragment
 * observes the model's services LiveData and copies each emitted list into the adapter. Taps on a
 * cell's index view, and on views the layout wires through its clickHandler variable, go to one
 * shared ClickHandler, with cells also passing their list position. The status bar is hidden and
 * the message view is lowered by the status bar's height.
 */
package cn.gallevio.lsk.store.ui.mine

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import cn.gallevio.lsk.organization.model.Category
import cn.gallevio.lsk.store.R
import cn.gallevio.lsk.store.databinding.FragmentMineBinding
import cn.gallevio.lsk.store.databinding.ViewItemMineServiceBinding
import com.jalvolix.exbar.statusBar
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.ui.fragments.BaseFragment

class MineFragment : BaseFragment<MineModel>() {
    val model: MineModel by viewModels()
    override fun obtainViewModel(): MineModel {
        return model
    }

    /**
     * Every cell uses the same layout; the base binding runs first, then the tap listener is set
     * on the cell's index view.
     */
    private val adapter = object :SimpleAdapter<Category>(){
        override fun getLayoutId(position: Int, viewType: Int): Int {
            return R.layout.view_item_mine_service
        }

        override fun onBindData(binding: ViewDataBinding?, data: Category?, position: Int) {
            super.onBindData(binding, data, position)
            (binding as ViewItemMineServiceBinding).index.setOnClickListener {
                // clickHandler is read when a tap happens, not when the adapter is built, so its
                // declaration below the adapter is not a problem.
                clickHandler.onClickService(it,position)
            }
        }
    }

    class ClickHandler{
        fun onClickUser(view:View){

        }

        fun onClickMessage(view:View){

        }

        fun onClickSetting(view:View){

        }

        fun onClickSwitchIdentity(view:View){

        }

        fun onClickWork(view:View){

        }

        fun onClickCollect(view:View){

        }

        fun onClickService(view:View,position: Int){

        }
    }

    val clickHandler = ClickHandler()

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        val binding = inflateView(parent, R.layout.fragment_mine) as FragmentMineBinding
        binding.grad.adapter = adapter
        binding.clickHandler = clickHandler
        // The model sets its value while it is constructed, so the first observation delivers the
        // full list at once.
        model.services.observe(this){
            // Clearing first makes each emission replace the grid's contents instead of appending
            // to them.
            adapter.dataList.clear()
            adapter.dataList.addAll(it)
            adapter.notifyDataChange()
        }
            statusBar {
                hide()
                // Shift the message icon down by the status bar height
                binding.message.apply {
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        topMargin += this@statusBar.getDefaultHeight()
                    }
                }
            }
    }

    companion object {

        fun newInstance() =
            MineFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
