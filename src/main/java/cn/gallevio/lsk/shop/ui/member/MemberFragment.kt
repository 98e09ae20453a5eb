/*
 * Shows a paged list of store members on top of the base list fragment: pages come from
 * MemberModel, and a first list can be read back from disk under a fixed cache key. Store changes
 * from the activity-scoped StoreModel and the optional MemberModelListener write the store id into
 * MemberModel. Grade and top-label results are pushed into an external MemberFilterView, whose
 * callback sets filter data and reloads. Only the type travels in the arguments bundle; the
 * listener, filter view and activity model are plain fields that newInstance sets. EventBus member
 * events either reload the list or patch a matching row in place.
 */
package cn.gallevio.lsk.shop.ui.member

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.databinding.ViewStoreMemberTopBinding
import cn.gallevio.lsk.shop.event.MemberEvent
import cn.gallevio.lsk.shop.listener.MemberListener
import cn.gallevio.lsk.shop.model.Member
import cn.gallevio.lsk.shop.model.MemberGrade
import cn.gallevio.lsk.shop.model.MemberLabel
import cn.gallevio.lsk.shop.model.Store
import cn.gallevio.lsk.shop.ui.common.MemberModelListener
import cn.gallevio.lsk.shop.ui.manage.StoreModel
import cn.gallevio.lsk.shop.widget.MemberFilterView
import com.jalvolix.exbar.statusBar
import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.ui.fragments.ListFragment
import com.dorriza.base.viewmodel.UIViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberFragment : ListFragment<Member>(), MemberFilterView.OnClickListener {


    private var activityModel: MemberModelListener? = null
    private var listener: MemberListener? = null
    private var filterView: MemberFilterView? = null
    private var isLoad = false
    private val model: MemberModel by viewModels()
    val storeModel: StoreModel by activityViewModels()


    private lateinit var topBinding: ViewStoreMemberTopBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The type is set first so that model.type is ready when onCreateTopView and ClickHandler
        // read it; requireArguments throws if the fragment has no arguments bundle.
        model.type = requireArguments().getInt("type")
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setAdapter(adapter)

        observe()
        // Each tapped row is handed to the listener as a Member, and nothing happens while no
        // listener is set.
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                listener?.onClick(parent.adapter.getItem(position) as Member)
            }
        // Registration here is paired with unregistering in onDestroyView, so events only arrive
        // while the view exists.
        EventBus.getDefault().register(this)
        statusBar {
            setBackgroundColor(Color.WHITE)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, and isLoad turns true only afterwards, so the activity
        // store observer does not also reload during first setup.
        reload()
        isLoad = true
        model.requestMemberGrade()
        model.requestLabelTop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun loadFromDB(): List<Member>? {
        // Gson needs the TypeToken to keep the generic List<Member> type; with no diskCache the
        // result is null.
        val type = object : TypeToken<List<Member>>() {}.type
        return diskCache?.getObject(cacheKey, type)
    }

    override val cacheKey: String?
        get() = "member_cache_key"

    override fun onRequestData(page: Int): LiveData<ApiResponse<PageResult<Member>>> {
        return model.getMemberList(page)
    }

    override fun obtainViewModel(): UIViewModel {
        return model
    }

    override fun onCreateTopView(parent: ViewGroup): View {
        topBinding = ViewStoreMemberTopBinding.inflate(layoutInflater, parent, false)
        topBinding.type = model.type
        topBinding.clickHandler = ClickHandler(this)
        return topBinding.root
    }

    private val adapter: SimpleAdapter<Member> = object : SimpleAdapter<Member>() {
        override fun getLayoutId(position: Int, viewType: Int): Int {
            return R.layout.view_item_member
        }


    }

    /**
     * The chosen grade, source and label ids are stored in the model, and reload then fetches
     * again from the first page with them.
     */
    override fun onFilter(gradeId: Long, sourceType: Long, labelId: Long) {
        model.setFilterData(gradeId, sourceType, labelId)
        reload()
    }

    /**
     * The top view's data binding calls these handlers. For type 1, search opens for a result with
     * request code 1000; for other types it simply starts.
     */
    class ClickHandler(var fragment: MemberFragment) {
        fun onClickSearch(view: View) {
            if (fragment.model.type == 1) {
                MemberSearchActivity.startForResult(
                    fragment.requireActivity(),
                    fragment.model.storeId,
                    1000
                )
            } else {
                MemberSearchActivity.start(view.context, fragment.model.storeId)
            }
        }

        fun onClickFilter(view: View) {
            fragment.listener?.showFilter()
        }

        fun onClickAdd(view: View) {
            // The store value may still be null if StoreModel has not emitted yet.
            EditMemberActivity.start(
                fragment.requireContext(),
                fragment.storeModel.store.value
            )
        }

    }

    private fun setFilterView(filterView: MemberFilterView) {
        this.filterView = filterView
        this.filterView?.setOnClickListener(this)
    }

    /**
     * Both store sources write model.storeId, but only the activity model's store triggers a
     * reload and label refresh, and only after the first resume. All observers follow the view
     * lifecycle.
     */
    private fun observe() {
        activityModel?.store?.observe(viewLifecycleOwner, Observer<Store> {
            if (it != null) {
                model.storeId = it.id
                if (isLoad) {
                    reload()
                    model.requestLabelTop()
                }
            }
        })
        storeModel.store.observe(viewLifecycleOwner, Observer<Store> {
            model.storeId = it.id
        })
        // The filter view receives grades and labels only when it was supplied and the value is
        // non-null.
        model.memberGrade.observe(viewLifecycleOwner, Observer<ArrayList<MemberGrade>> { grades ->
            if (grades != null) {
                filterView?.setGrades(grades)
            }
        })
        model.labelTop.observe(viewLifecycleOwner, Observer<ArrayList<MemberLabel>> { labelTops ->
            if (labelTops != null) {
                filterView?.setLabels(labelTops)
            }
        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(memberEvent: MemberEvent) {
        // Type 1 reloads the whole list. Any other type copies avatar, name, phone and grade name
        // onto the first row with the same id, leaves its other fields unchanged and redraws. If
        // no row matches, nothing changes.
        if (memberEvent.type == 1) {
            reload()
        } else {
            if (memberEvent.member != null) {
                for (member in adapter.dataList) {
                    if (member.id == memberEvent.member!!.id) {
                        member.avatar = memberEvent.member!!.avatar
                        member.name = memberEvent.member!!.name
                        member.phone = memberEvent.member!!.phone
                        member.gradeName = memberEvent.member!!.gradeName
                        adapter.notifyDataSetChanged()
                        break
                    }
                }
            }
        }
    }

    companion object {
        const val SELECT_MEMBER = 1
        /**
         * The listener, activity model and filter view are assigned directly, and the filter view
         * gets this fragment as its click listener.
         */
        fun newInstance(
            activityModel: MemberModelListener,
            filterView: MemberFilterView,
            listener: MemberListener,
            type: Int
        ): MemberFragment {
            val bundle = Bundle()
            val memberFragment = MemberFragment()
            memberFragment.activityModel = activityModel
            bundle.putInt("type", type)
            memberFragment.listener = listener
            memberFragment.setFilterView(filterView)
            memberFragment.arguments = bundle
            return memberFragment
        }
    }
}
