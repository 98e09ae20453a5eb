/*
 * Routed entry point that hides the base navigation bar and hosts a SearchFragment; the integer
 * extra "type" (default 0) is read in onIntent and handed to SearchFragment.create.
 */
package com.gallevio.message.addressbook

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ui.activies.BaseFragmentActivity
import com.dorriza.base.viewmodel.DefaultModel
import com.gallevio.message.addressbook.search.SearchFragment

@Route(path = "/message/Search")
class SearchActivity:BaseFragmentActivity<DefaultModel>(){

    var type = 0

    private val model: DefaultModel by viewModels()

    override fun obtainViewModel(): DefaultModel = model

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        getNavBar().visibility = View.GONE
    }


    override fun onCreateFragment(): Fragment? {
        // Uses type as set by onIntent; if that has not run yet, the fragment gets 0.
        return SearchFragment.create(type)
    }

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        type = extras.getInt("type",0)
    }


}
