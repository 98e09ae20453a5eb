package com.ralterel.user.integral

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import com.jalvolix.exbar.BarDelegate
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.o
import com.dorriza.base.livedata.d
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.fragments.PageFragment
import com.ralterel.user.R
import com.ralterel.user.databinding.ViewIntegralTopBinding
import com.ralterel.user.model.IntegralDetail
import java.util.Locale

/**
 * Paged list of integral details. The header built in w0 shows the total and opens the top-up
 * dialog.
 */
class MyIntegralFragment : PageFragment<IntegralDetail>() {
    override fun A0(page: Int, size: Int): LiveData<PageResult<IntegralDetail>> {
        return getModel().loadDetails(page, size)
    }

    override fun f0(position: Int): Int = R.layout.view_item_detail_integral

    /**
     * Scoped to the activity, so this model instance outlives the fragment's view and is shared
     * with other fragments of the same activity.
     */
    private val modelLazy: IntegralModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so the total is current after returning from another screen.
        getModel().reload()
        C0()
    }

    private val statusBarDelegate: BarDelegate = o { c(true) }
    override fun w(parent: ViewGroup, bundle: Bundle?) {
        super.w(parent, bundle)
        C0()
    }

    private fun getModel() = modelLazy

    private fun getStatusBar(): Bar = statusBarDelegate.value

    override fun w0(parent: ViewGroup?): View? {
        val binding = ViewIntegralTopBinding.inflate(layoutInflater, parent, false)
        getModel().reload()
        // One dialog per header, reused for every click. A finished payment reloads the total.
        val dialog = IntegralDialog.newInstance()
            .setPayListener(object : IntegralDialog.OnPayListener {
                override fun invoke() {
                    getModel().reload()
                    C0()
                }
            })

        getModel().integralTrans.d(this) {
            // A null value leaves the previous text in place.
            val integral = this ?: return@d
            // For example, 120 is shown as "¥120".
            binding.integral.text = String.format(Locale.getDefault(), "¥%d", integral)
        }

        binding.rankTextView.setOnClickListener {
            dialog.p(childFragmentManager)
        }

        return binding.root
    }


    companion object {
        fun newInstance(): MyIntegralFragment {
            val args = Bundle()
            val fragment = MyIntegralFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
