/*
 * Web fragment whose URL comes from a SimpleWebModel shared with its host activity. attach adds a
 * fragment and returns that model so the caller can set link.
 */
package com.dorriza.base.web.simpleWeb

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProviders

import com.dorriza.base.model.BaseUrl
import com.dorriza.base.web.BaseWebFragment

class SimpleWebFragment : BaseWebFragment() {
    /**
     * The host activity's model, the one attach returns, so the link set there is the one loaded.
     */
    private val model: SimpleWebModel by activityViewModels()

    override fun makeBaseUrl(): BaseUrl {
        return BaseUrl()
    }

    override fun loadUrl(): String {
        // Reading the lateinit link throws if it was not assigned before the page load asks for
        // it.
        return model.link
    }

    companion object {
        fun getInstance(): SimpleWebFragment {
            val args = Bundle()
            val fragment = SimpleWebFragment()
            fragment.arguments = args
            return fragment
        }

        fun attach(activity: FragmentActivity, layoutId: Int): SimpleWebModel {
            // commit runs later, so the caller can set link on the returned model before the
            // fragment loads.
            activity.supportFragmentManager.beginTransaction().add(layoutId, getInstance()).commit()
            // Returns the activity-scoped SimpleWebModel that the fragment reads its link from.
            return ViewModelProviders.of(activity)[SimpleWebModel::class.java]
        }

        fun attach(fragment: Fragment, layoutId: Int): SimpleWebModel {
            // The fragment is added as a child of the given fragment, yet the model comes from the
            // host activity, the same scope that activityViewModels uses.
            fragment.childFragmentManager.beginTransaction().add(layoutId, getInstance()).commit()
            return ViewModelProviders.of(fragment.requireActivity()).get(SimpleWebModel::class.java)
        }
    }
}
