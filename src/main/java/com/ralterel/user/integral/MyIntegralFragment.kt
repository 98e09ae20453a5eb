/*
 * Shows a paged list of integral details, with a header that shows the total and opens a top-up
 * dialog. PageFragment asks for pages through onRequestData and for row layouts through
 * getItemType. The IntegralModel comes from activityViewModels, so it is shared with every
 * fragment of the host activity that asks for it the same way. The model is reloaded and the
 * refresh state is finished on content creation, on each resume and after a payment.
 */
package com.ralterel.user.integral

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import com.jalvolix.exbar.BarDelegate
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.livedata.observe
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.ui.fragments.PageFragment
import com.ralterel.user.R
import com.ralterel.user.databinding.ViewIntegralTopBinding
import com.ralterel.user.model.IntegralDetail
import java.util.Locale

/**
 * Paged list of integral details. The top view built in createTopView shows the total and opens
 * the top-up dialog.
 */
class MyIntegralFragment : PageFragment<IntegralDetail>() {
    /**
     * Each page request goes straight to the model, using the page and size that PageFragment
     * passes in.
     */
    override fun onRequestData(page: Int, size: Int): LiveData<PageResult<IntegralDetail>> {
        return getModel().loadDetails(page, size)
    }

    /**
     * Every row uses one layout, whatever its position.
     */
    override fun getItemType(position: Int): Int = R.layout.view_item_detail_integral

    /**
     * Scoped to the activity, so this instance outlives the fragment and is shared with other
     * fragments of the same activity.
     */
    private val modelLazy: IntegralModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the total is fetched again after returning from another
        // screen.
        getModel().reload()
        finishRefresh()
    }

    /**
     * The status bar is set up with light icons.
     */
    private val statusBarDelegate: BarDelegate = initStatusBar { setLightIcons(true) }
    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        finishRefresh()
    }

    private fun getModel() = modelLazy

    override fun obtainViewModel(): IntegralModel = modelLazy

    private fun getStatusBar(): Bar = statusBarDelegate.value

    /**
     * The dialog is built once per header and reused on each click, so the same instance keeps its
     * pay listener.
     */
    override fun createTopView(parent: ViewGroup?): View? {
        val binding = ViewIntegralTopBinding.inflate(layoutInflater, parent, false)
        getModel().reload()
        val dialog = IntegralDialog.newInstance()
            .setPayListener(object : IntegralDialog.OnPayListener {
                // After a payment the model reloads and the refresh state is finished, so the
                // total shown above updates.
                override fun invoke() {
                    getModel().reload()
                    finishRefresh()
                }
            })

        observe(getModel().total, this) {
            // A null total is skipped, so the text keeps its last value; a total of 120 shows as
            // "¥120".
            val integral = this ?: return@observe
            binding.pointsTextView.text = String.format(Locale.getDefault(), "¥%d", integral)
        }

        binding.rankTextView.setOnClickListener {
            dialog.show(childFragmentManager)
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
