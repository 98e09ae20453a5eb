/*
 * Shows a paged member list driven by a search box from createBottomView, using a ViewModel shared
 * with the host activity. Typed text lives in inputKeyword. The keyboard action copies it into
 * searchKeyword, whose observer calls finishRefresh. Each page request reads searchKeyword through
 * fetchMembers. Emptying the box commits an empty keyword and wipes the adapter's rows. Tapping a
 * row opens the member editor, or, when selectMode is non-zero, returns that member to the caller.
 */
package cn.gallevio.lsk.organization.ui.member.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import cn.gallevio.lsk.organization.R
import cn.gallevio.lsk.organization.databinding.ViewMemberSearchTopBinding
import cn.gallevio.lsk.organization.model.Member
import cn.gallevio.lsk.organization.ui.member.EditMemberActivity
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.fragments.PageFragment
import com.utils.KeyboardUtils

/**
 * 人员管理 顶部多出一个搜索框用于搜索分页查询列表
 */
class MemberSearchFragment : PageFragment<Member>() {

    /**
     * Scoped to the host activity, so this instance, including selectMode, is the one the activity
     * holds.
     */
    private val viewModel: MemberSearchModel by activityViewModels()

    override fun obtainViewModel(): MemberSearchModel = viewModel

    private val statusBar by initStatusBar {
        setLightIcons(true)
    }
    private val adapter = getAdapter<RecycleAdapter<Member>>()

    override fun createBottomView(parent: ViewGroup?): View? {
        val binding = ViewMemberSearchTopBinding.inflate(layoutInflater, parent, false).apply {
            this.searchModel = viewModel
            this.clickHandler = ClickHandler(this@MemberSearchFragment)
            this.lifecycleOwner = this@MemberSearchFragment
            // A null event means the IME action button fired. With a real key event only
            // ACTION_DOWN acts, so one press does not commit twice. Every path returns false,
            // leaving the editor's default handling in place.
            searchText.setOnEditorActionListener { _, _, event ->
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(viewModel.inputKeyword.value)) {
                        showToast("请输入关键词")
                        return@setOnEditorActionListener false
                    }
                    viewModel.commitKeyword()
                    //关闭键盘 刷新列表
                    KeyboardUtils.hideSoftInput(searchText, null)
                }
                false
            }
        }
        return binding.root
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        observeSearchState()
    }

    /**
     * 观察搜索的关键词
     */
    private fun observeSearchState() {
        viewModel.searchKeyword.observe(this) {
            // An empty committed keyword, as produced when the box is cleared, triggers no
            // refresh.
            if (TextUtils.isEmpty(it)) return@observe
            //请求接口列表
            finishRefresh()
        }
        viewModel.inputKeyword.observe(this) {
            // Only an input that turns empty or null acts here: it commits the empty keyword and
            // clears the shown rows, so old results do not stay under a blank box.
            if (!TextUtils.isEmpty(it)) return@observe
            //清空
            viewModel.commitKeyword()
            //清空列表
            adapter.dataList.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 点击成员跳转到编辑，选择模式下返回选中的成员
     */
    override fun onBindItem(binding: ViewDataBinding?, data: Member, position: Int) {
        super.onBindItem(binding, data, position)
        binding?.root?.setOnClickListener {
            // 0 means edit mode. Any other value selects: the Member goes into the result Intent
            // under "member", and the screen closes with RESULT_OK.
            if (viewModel.selectMode == 0) {
                //跳转到编辑
                EditMemberActivity.startEdit(requireContext(), data.id)
            } else {
                //选择元素
                val yes = Intent()
                yes.putExtra("member", data)
                requireActivity().setResult(Activity.RESULT_OK, yes)
                requireActivity().onBackPressed()
            }

        }
    }


    override fun onRequestData(pageIndex: Int, pageSize: Int): LiveData<PageResult<Member>> {
        // The base class's pageSize is not passed on, because the model fixes its own page size.
        return viewModel.fetchMembers(pageIndex)
    }

    override fun getItemType(position: Int): Int {
        return R.layout.view_item_member
    }


    class ClickHandler(var fragment: MemberSearchFragment) {

        fun onBackClick(v: View?) {
            fragment.requireActivity().onBackPressed()
        }

        fun onSearchClick(v: View?) {
            // Sets the input to empty, which the inputKeyword observer turns into an empty search
            // and an empty list.
            fragment.viewModel.setInputKeyword("")
        }
    }

    companion object {
        fun newInstance(): MemberSearchFragment {
            val args = Bundle()
            val fragment = MemberSearchFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
