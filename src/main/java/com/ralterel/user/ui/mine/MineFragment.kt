/*
 * Shows the user's own profile page: it binds MineModel to the layout, gives the model two data
 * sources from the organization service, and reloads profile, wallet and user data on each resume.
 * Clicks in the layout go to ClickHandler, which opens other pages by route or through the web and
 * message services. The sources must be set in onCreateContentView before onResume triggers the
 * model, because the model's transformations dereference them with !!.
 */
package com.ralterel.user.ui.mine

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dorriza.base.livedata.observe
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.route.message.MessageService
import com.dorriza.route.organization.OrganizationExService
import com.dorriza.route.sessionPreferences
import com.dorriza.route.user.UserService
import com.dorriza.route.web.WebExService
import com.ralterel.user.R
import com.ralterel.user.databinding.FragmentMineBinding
import com.ralterel.user.integral.MyIntegralActivity

class MineFragment : BaseFragment<MineModel>() {

    lateinit var binding: FragmentMineBinding

    @Autowired(name = "/user/service")
    lateinit var service: UserService

    @Autowired(name = "/web/service")
    lateinit var webExService: WebExService

    @Autowired(name = "/organization/service")
    lateinit var organService : OrganizationExService

    @Autowired(name = "/message/registerService")
    lateinit var messageExService: MessageService

    /**
     * The same instance is returned by mineModel() and obtainViewModel(), so the layout and the
     * base class share one MineModel.
     */
    private val viewModelLazy by viewModels<MineModel>()
    val clickHandler = ClickHandler()

    fun mineModel(): MineModel {
        return viewModelLazy
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        binding = inflateView(parent, R.layout.fragment_mine)
        binding.clickHandler = ClickHandler()
        binding.model = mineModel()
        Log.e(MineFragment::class.java.name, "mine ${service.getSelf()}")
        // Both sources must be set here, before onResume calls refresh and triggerInfo, because
        // the model dereferences them with !! and would throw if they were still null.
        mineModel().setStringBody(organService::getWallet)
        mineModel().setBundleBody(organService::getOrganizationInfo)
        // Observed only so that the transformations stay active
        observe(mineModel().info, this) {}
        observe(service.getUserInfo(), this) {}
    }

    override fun obtainViewModel(): MineModel {
        return viewModelLazy
    }


    override fun onResume() {
        super.onResume()

        // Reloads the wallet string and balance, then the user, then the organization bundle whose
        // fields fill the profile views.
        mineModel().refresh()
        mineModel().loadUser()
        mineModel().triggerInfo()
        // The model's info mapping also writes avatar, so whichever source emits later sets the
        // shown avatar.
        observe(organService.getEmployeeInfo(), this) {
            mineModel().avatar.set(getString("avatar"))
            mineModel().name.set(getString("name"))
        }
        // count is null when the fragment has no context; otherwise it is the stored employeeType,
        // or 0 if none is stored.
        binding.count=context?.sessionPreferences()?.getInt("employeeType", 0)
    }



    override fun onDestroyView() {
        super.onDestroyView()

    }

    inner class ClickHandler {

        fun onClickBind(view: View, type: Int) {
            this@MineFragment.toPage("/organization/bind") {
                it.withInt("type", type)
            }
        }

        fun onClickInvitation(view: View, title: String) {
            this@MineFragment.toPage("/organization/invite") {
                it.withString("title", title)
            }
        }

        fun onClickIntegral(view: View) {
            MyIntegralActivity.start(view.context)
        }
        fun onClickSetting(view: View) {
           this@MineFragment.toPage("/store/setting")
        }

        fun onClickPerfect(view: View) {
            this@MineFragment.toPage("/organization/perfect")
        }
        fun onClickPerfectInfo(view:View) {
            webExService.toFormatView(requireContext(), "perfectInfo")
        }

        /**
         * When type is 1, the account page opens with the type filled into %d, as in
         * MyAccount?type=1; any other value opens walletIndex.
         */
        fun onClickWallet(view: View, type: Int) {
            if (type == 1) {
                webExService.toFormatView(requireContext(), "MyAccount?type=%d", type)
            } else {
                webExService.toFormatView(requireContext(), "walletIndex")
            }
        }

        fun  onClickMessage(view: View) {
            messageExService.toChat(view.context, "100")
        }
        fun onCompany(view: View) {
            this@MineFragment.toPage("/organization/companyAttest")
        }

        fun onClickPlaceholder(view: View, type: Int) {
        }
    }


    companion object {

        /**
         * The arguments bundle is empty; it only makes arguments non-null.
         */
        fun newInstance(): MineFragment {
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }



}
