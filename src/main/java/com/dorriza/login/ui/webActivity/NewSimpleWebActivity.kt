package com.dorriza.login.ui.webActivity

import android.os.Bundle
import androidx.activity.viewModels
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.initStatusBar
import com.dorriza.base.web.simpleWeb.SimpleWebActivity
import com.dorriza.base.web.simpleWeb.SimpleWebModel
import com.dorriza.login.R

class NewSimpleWebActivity:SimpleWebActivity(){

    override fun getPageTitle(): String? {
        return getWebModel().title
    }
    /**
     * viewModels() scopes one instance to this activity, so getPageTitle, obtainViewModel and
     * SimpleWebActivity's onIntent (which sets the link) share the same model.
     */
    private val viewModel:SimpleWebModel by viewModels()
    private fun getWebModel(): SimpleWebModel {
        return  viewModel
    }


    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        // Keeps the title from the launch extras so getPageTitle can return it.
        getWebModel().title = extras.getString(EXTRA_TITLE)
    }
    override fun obtainViewModel(): SimpleWebModel {
        return getWebModel()
    }
    private val statusBarDelegate = initStatusBar {
        setLightIcons(true)
        setBackgroundRes(R.color.white)
    }

    val statusBar: Bar by statusBarDelegate


}
