package com.dorriza.login.ui.webActivity

import android.os.Bundle
import androidx.activity.viewModels
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.p
import com.dorriza.base.web.BaseWebActivity
import com.dorriza.base.web.simpleWeb.SimpleWebModel
import com.dorriza.login.R

class NewSimpleWebActivity:BaseWebActivity(){

    override fun getWebTitle(): String? {
        return getWebModel().titleField
    }
    /**
     * viewModels() scopes one instance to this activity, so getWebTitle and obtainViewModel share
     * the same model.
     */
    private val viewModel:SimpleWebModel by viewModels()
    private fun getWebModel(): SimpleWebModel {
        return  viewModel
    }


    override fun onIntent(extras: Bundle) {
        super.onIntent(extras)
        // Keeps the title from the launch extras so getWebTitle can return it.
        getWebModel().titleField = getTitle(extras)
    }
    override fun obtainViewModel(): SimpleWebModel {
        return getWebModel()
    }
    private val statusBarDelegate = p {
        c(true)
        b(R.color.white)
    }

    val statusBar: Bar by statusBarDelegate


}
