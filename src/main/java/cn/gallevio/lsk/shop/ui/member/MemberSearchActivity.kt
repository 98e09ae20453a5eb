/*
 * Searches members by keyword in a paged list screen, then either opens the tapped member's
 * details or returns that member to the caller. The top bar's edit box writes into the model's
 * keyword. Submitting copies keyword into searchKeyword, whose observer reloads the list, and each
 * page request reads searchKeyword. Clearing the keyword empties the list, and the request code in
 * the launch intent decides what a tap does.
 */
package cn.gallevio.lsk.shop.ui.member

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.gallevio.lsk.shop.databinding.ViewMemberSearchTopBinding
import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.model.Member
import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.PageResult
import com.dorriza.base.network.api.ApiResponse
import com.dorriza.base.ui.activies.ListActivity
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.utils.showToast
import com.dorriza.base.viewmodel.UIViewModel
import com.utils.KeyboardUtils

class MemberSearchActivity:ListActivity<Member>() {

    /**
     * One instance is shared by the top bar binding, the keyword observers and every page request,
     * so typed text and requests see the same state.
     */
    private val model by viewModels<MemberSearchModel>()

    companion object {
        private const val EXTRA_STORE_ID = "EXTRA_STORE_ID"
        private const val EXTRA_REQUEST_CODE = "EXTRA_REQUEST_CODE"
        // No request code is stored here, so onCreateContentView reads 0 and taps open member
        // details.
        fun start(context: Context, storeId:Long?){
            val intent = Intent(context, MemberSearchActivity::class.java)
            intent.putExtra(EXTRA_STORE_ID, storeId)
            context.startActivity(intent)
        }

        // The request code is also stored as an extra because onCreateContentView reads it back to
        // choose result mode. A requestCode of 0 looks the same as start, so taps would open
        // details instead.
        fun startForResult(activity: Activity, storeId: Long?, requestCode:Int){
            val intent = Intent(activity, MemberSearchActivity::class.java)
            intent.putExtra(EXTRA_STORE_ID, storeId)
            intent.putExtra(EXTRA_REQUEST_CODE, requestCode)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        super.onCreateContentView(parent, state)
        setAdapter(adapter)
        observe()
        val requestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, 0)
        listView.setOnItemClickListener { parent, view, index, id ->
            // Started for a result: hand the picked member back instead of opening its details
            if (requestCode != 0){
                val result = Intent()
                result.putExtra("member", adapter.getItem(index))
                setResult(Activity.RESULT_OK, result)
                // The RESULT_OK and the member under the key "member" are set before leaving, so
                // the caller receives them when this screen closes.
                onBackPressed()
            }else {
                MemberDetailActivity.start(this, parent.adapter.getItem(index) as Member)
            }
        }
    }

    override fun getPageTitle(): String? {
        return null
    }

    override fun onIntent(bundle: Bundle) {
        super.onIntent(bundle)
        // A missing extra reads as 0, and the model sends that value as the store id in every
        // search request.
        model.storeId = intent.getLongExtra(EXTRA_STORE_ID, 0)
    }

    override fun onRequestData(page: Int): LiveData<ApiResponse<PageResult<Member>>> {
        // An empty submitted keyword skips the network call. The refresh indicator is stopped and
        // a LiveData already holding an ApiResponse built from a bare Throwable is returned.
        if (TextUtils.isEmpty(model.searchKeyword.value)){
            showToast("请输入关键词")
            setRefreshComplete()
            val liveData = MutableLiveData<ApiResponse<PageResult<Member>>>()
            liveData.value = ApiResponse(Throwable())
            return liveData
        }
        return model.searchMember(page)
    }

    override fun loadFromDB(): MutableList<Member>? {
        // TypeToken keeps the List<Member> element type for deserializing the cached list, and
        // null is returned when no disk cache exists.
        val memberList = object : TypeToken<List<Member>>() {}.type
        val disk = diskCache
        if (disk != null){
            return disk.getObject(cacheKey, memberList) as MutableList<Member>?
        }
        return null
    }

    override fun obtainViewModel(): UIViewModel? {
        return model
    }

    override fun getCacheKey(): String {
        // The key is constant, so every search shares one cache entry whatever the keyword or
        // store.
        return "cache"
    }

    /**
     * This handler is bound into the top bar layout. Clearing sets keyword to "", which fires the
     * keyword observer that empties the list.
     */
    class ClickHandler(var activity: MemberSearchActivity){

        fun onClickClear(v: View){
            activity.model.setKeyword("")
        }

        fun onClickCancel(v: View){
            activity.finish()
        }
    }

    override fun onCreateTopView(parent: ViewGroup): View {
        val topBinding = ViewMemberSearchTopBinding.inflate(layoutInflater, parent, false)
        topBinding.model = model
        topBinding.clickHandler = ClickHandler(this)
        // The binding needs a lifecycle owner to follow the model's LiveData, so typed text and
        // cleared text update in both directions.
        topBinding.lifecycleOwner = this

        // A key event with ACTION_DOWN or an editor action arriving with a null event submits a
        // search. Returning false leaves the default editor handling in place.
        topBinding.edtKeyword.setOnEditorActionListener { v, actionId, event ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN){
                // This checks keyword, the text currently typed, rather than searchKeyword, the
                // last submitted value.
                if (TextUtils.isEmpty(model.keyword.value)){
                    showToast("请输入关键词")
                    return@setOnEditorActionListener false
                }
                model.setSearchKeyword()
                KeyboardUtils.hideKeyboard(topBinding.edtKeyword, null)
            }

            return@setOnEditorActionListener false
        }
        return topBinding.root
    }

    private val adapter = object :SimpleAdapter<Member>(){
        override fun getLayoutId(position: Int, viewType: Int): Int {
            return R.layout.view_item_member
        }
    }

    private fun observe(){

        // Only a non-empty submission reloads, so the empty value pushed by the keyword observer
        // below does not start a request.
        model.searchKeyword.observe(this){
            if (!TextUtils.isEmpty(it)){
                reload()
            }
        }

        model.keyword.observe(this){
            if (TextUtils.isEmpty(it)){
                // Empty text is copied into searchKeyword so later page requests hit the
                // empty-keyword guard, and the shown results are dropped at once.
                model.setSearchKeyword()
                adapter.dataList.clear()
                adapter.notifyDataSetChanged()
            }
        }

    }
}
