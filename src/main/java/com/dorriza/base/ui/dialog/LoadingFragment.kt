package com.dorriza.base.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dorriza.base.R

/**
 * Centered spinner shown while a page waits for its requests. One instance is kept per page and
 * shown and dismissed again as the loading count changes, so [isShown] tells whether it is up.
 */
class LoadingFragment : SettingFragment() {

    /**
     * True from [show] until the dialog is dismissed, including before the show transaction has
     * run, so a second show cannot add the fragment twice.
     */
    var isShown = false
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        gravity(Gravity.CENTER)
        // Only the back key closes it; a stray tap does not.
        setOutCancel(false)
        return inflater.inflate(R.layout.dialog_loading, container, false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        isShown = true
        super.show(manager, tag)
    }

    override fun dismiss() {
        isShown = false
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Also reached when the user closes it with the back key.
        isShown = false
        super.onDismiss(dialog)
    }
}
