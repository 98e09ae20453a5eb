/*
 * Hosts a single fragment: the content view step adds onCreateFragment's result into
 * R.id.flContainer.
 */
package com.dorriza.base.ui.activies

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorriza.base.R
import com.dorriza.base.viewmodel.UIViewModel

abstract class BaseFragmentActivity<VM : UIViewModel> : BaseActivity<VM>() {


    override fun onCreateContentView(parent: ViewGroup, state: Bundle?) {
        val content = onCreateFragment()
        // A null fragment leaves the container empty.
        if (content != null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.flContainer, content)
                .commit()
        }
    }

    abstract fun onCreateFragment(): Fragment?
}
