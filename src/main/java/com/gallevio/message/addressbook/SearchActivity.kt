package com.gallevio.message.addressbook

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorriza.base.ui.activies.BaseFragmentActivity
import com.gallevio.message.addressbook.search.SearchFragment

@Route(path = "/message/Search")
class SearchActivity:BaseFragmentActivity(){

    var type = 0

    override fun initView(parent: ViewGroup, bundle: Bundle?) {
        super.initView(parent, bundle)
        // The navigation bar is hidden for the whole search screen.
        navBar.visibility = View.GONE
    }


    override fun onCreateFragment(): Fragment? {
        // type comes from the "type" extra read in onIntent, and stays 0 when that extra is
        // absent.
        return SearchFragment.newInstance(type)
    }

    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        type = extras.getInt("type",0)
    }


}
