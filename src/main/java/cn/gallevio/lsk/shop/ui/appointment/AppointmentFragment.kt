/*
 * Shows a paged, expandable list of Book entries, with a top bar of technician and date-range
 * filters and a translucent overlay over the content. Each filter writes its choice onto the
 * fragment-scoped AppointmentModel and calls reload, which pages data through onRequestData and
 * model.getBooks. The activity-scoped StoreModel supplies the store id on every resume and carries
 * the shadow flag. Opening a popup sets that flag, and dismissing one clears it and turns its
 * arrow back down. When the list starts, loadFromDB can fill it from the disk cache stored under
 * getCacheKey.
 */
package cn.gallevio.lsk.shop.ui.appointment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ViewTopAppointmentBinding
import cn.gallevio.lsk.shop.model.Artificer
import cn.gallevio.lsk.shop.model.Book
import cn.gallevio.lsk.shop.ui.appointment.details.AppointmentDetailsActivity
import cn.gallevio.lsk.shop.ui.common.AppointmentTechnicianPopup
import cn.gallevio.lsk.shop.ui.common.AppointmentTimePopup
import cn.gallevio.lsk.shop.ui.manage.StoreModel
import cn.gallevio.lsk.shop.ui.reserve.EditReserveActivity
import cn.gallevio.lsk.shop.ui.reserve.EditReserveModel

import com.jalvolix.exbar.statusBar
import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.ui.fragments.ExpandableListFragment
import com.dorriza.base.viewmodel.UIViewModel

/**
 * @description:预约列表
 */
class AppointmentFragment : ExpandableListFragment<Book>() {


    companion object {
        /**
         * Builds the fragment with an empty argument bundle, so it depends on no arguments.
         */
        fun newInstance(): AppointmentFragment {
            val bundle = Bundle()
            val fragment = AppointmentFragment()
            fragment.arguments = bundle
            return fragment
        }

        //图标朝上
        private const val COMPOUND_UP = 0

        //图标朝下
        private const val COMPOUND_DOWN = 1
    }

    /**
     * The same instance is passed to the base list in onCreateView and read again in onItemClick
     * to resolve the clicked child.
     */
    var adapter = AppointmentAdapter()

    /**
     * Activity-scoped, so the store selection and the shadow flag are shared with other screens of
     * the host activity.
     */
    val storeModel by activityViewModels<StoreModel>()
    val editModel by activityViewModels<EditReserveModel>()
    //技师弹框
    private lateinit var technicianPopup: AppointmentTechnicianPopup
    private var first = true
    /**
     * Fragment-scoped state that holds storeId, artificerId, startDate and endDate between
     * reloads.
     */
    val model: AppointmentModel by viewModels()


    override fun obtainViewModel(): UIViewModel = model

    /**
     * Fixed key, so every instance of this fragment reads the same disk-cache entry in loadFromDB.
     */
    override fun getCacheKey(): String = "exlistkey"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setAdapter(adapter)
        // Runs on every resume of the view. It re-reads the current store id and reloads, so the
        // list refreshes after returning from the details or edit screens. storeId becomes null
        // when the store LiveData holds no value yet.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                model.storeId = storeModel.getStore().value?.id
                reload()
            }
        })
        statusBar {
            setBackgroundColor(Color.WHITE)
        }
        return view
    }

    /**
     * 点击子节点跳转
     * */
    override fun onItemClick(
        parent: ExpandableListView?,
        view: View?,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        val child = adapter.getChild(groupPosition, childPosition)
        // A null child passes a null id. Returning false leaves the click unconsumed.
        AppointmentDetailsActivity.start(requireContext(), child?.id, model.storeId)
        return false
    }

    override fun onCreateTopView(parent: ViewGroup): View {
        val binding: ViewTopAppointmentBinding = ViewTopAppointmentBinding.inflate(layoutInflater, parent, false)
        // isEmployee is true only when storeTitleId equals 5. A null store gives false.
        binding.isEmployee = storeModel.store?.storeTitleId == 5L
        binding.add.setOnClickListener {
            EditReserveActivity.start(requireContext(), 1, model.storeId)
        }
        technicianPopup = AppointmentTechnicianPopup(requireContext())
        technicianPopup.setItemClickListener(object : AppointmentTechnicianPopup.OnItemClickListener {
            override fun onClick(view: View, artificer: Artificer) {
                // The id is stored on the model before reload, so the next page request sees the
                // new technician.
                model.artificerId = artificer.id
                technicianPopup.dismiss()
                reload()
            }
        })
        //"选人"气泡消失后图标向下
        technicianPopup.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                // Both dismiss listeners do the same thing: turn the arrow down and hide the
                // overlay.
                setCompoundDrawables(binding.person, COMPOUND_DOWN)
                storeModel.setShowOderShadow(false)
            }

        })
        //"选时"气泡消失后图标向下
        val timePopup = AppointmentTimePopup(requireActivity())
        //时间popWindow消失后动画
        timePopup.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                setCompoundDrawables(binding.time, COMPOUND_DOWN)
                storeModel.setShowOderShadow(false)
            }
        })
        //选择时间后点击确定
        timePopup.setOnComfitListener { startDate, endDate ->
            startDate?.let {
                model.startDate = it
                model.endDate = endDate
                reload()
            }
        }
        //"选人"部分点击事件
        binding.person.setOnClickListener {
            setCompoundDrawables(binding.person, COMPOUND_UP)
            if (binding.person.compoundPaddingEnd == R.drawable.ic_pull_down_store) {
                technicianPopup.dismiss()
            } else {
                // The popup is not shown here. The fetch result reaches the artificers observer
                // below, which shows it.
                model.requestArtificer()
            }
        }

        //获取选人数据进行展示
        model.artificers.observe(viewLifecycleOwner, Observer {
            // Flags the entry whose id matches the stored artificerId. For example, artificerId 7
            // sets isSelect on the technician with id 7, and the other entries keep whatever flag
            // they already had.
            it?.let {technicians->
                model.artificerId?.let { artificerId->
                    technicians.forEach {
                        if (it.id == artificerId){
                            it.isSelect = true
                        }
                    }
                }
                technicianPopup.show(binding.person, technicians)
                storeModel.setShowOderShadow(true)
            }
        })
        binding.time.setOnClickListener {
            setCompoundDrawables(binding.time, COMPOUND_UP)
            if (binding.time.compoundPaddingEnd == R.drawable.ic_pull_down_store) {
                timePopup.dismiss()
            } else {
                // The time popup needs no fetched data, so it opens at once and raises the overlay
                // itself.
                timePopup.show(binding.time)
                storeModel.setShowOderShadow(true)
            }
        }
        return binding.root
    }


    override fun onCreateContentOrder(parent: ViewGroup): View {
        val view = View(requireContext())
        // A semi-transparent black layer drawn over the list content.
        view.setBackgroundColor(Color.parseColor("#66000000"))
        parent.addView(view)
        val layoutParams: ViewGroup.LayoutParams = view.getLayoutParams()
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        parent.removeAllViews()
        // Visibility follows the shared shadow flag, which is set true when a popup opens and
        // false when it is dismissed.
        storeModel.getShowOrderShadow().observe(viewLifecycleOwner, Observer {
            if (it) {

                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        })

        return view
    }

    /**
     * @description: 设置右边下拉图标的朝向
     * @param view textView 对应的view对象
     * @param flag 图标朝向 COMPOUND_UP 或 COMPOUND_DOWN
     */
    private fun setCompoundDrawables(view: TextView, flag: Int) {
        // Any flag other than the two constants leaves nav_up null, which removes the end
        // drawable.
        val nav_up: Drawable?
        when (flag) {
            COMPOUND_UP -> nav_up =
                requireContext().getDrawable(R.drawable.ic_pull_up_store)
            COMPOUND_DOWN -> nav_up =
                requireContext().getDrawable(R.drawable.ic_pull_down_store)
            else -> nav_up = null
        }
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height first.
        nav_up?.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
        view.setCompoundDrawables(null, null, nav_up, null)
    }

    override fun onRequestData(page: Int): LiveData<ApiResponse<PageResult<Book>?>?> {
        // The page number from the base list is passed unchanged to the model.
        return model.getBooks(page)
    }

    override fun loadFromDB(): List<Book>? {
        // The TypeToken keeps the generic List<Book> type so the cached object can be read back as
        // a typed list.
        val type = object : TypeToken<List<Book?>?>() {}.type
        return baseApplication.diskCache?.getObject(getCacheKey(), type)
    }
}
