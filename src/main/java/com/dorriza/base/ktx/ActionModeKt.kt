/*
 * Installs custom insertion action-mode callbacks on a TextView (API 23+) that inflate a given
 * menu. setupCallBackActionMode routes every callback to a CallBack configured by a DSL block,
 * while setSimpleActionMode handles only item clicks.
 */
package com.dorriza.base.ktx

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.annotation.MenuRes
import androidx.annotation.RequiresApi

@RequiresApi(23)
fun TextView.setupCallBackActionMode(@MenuRes menuRes: Int, body: CallBack.() -> Unit) {
    // The DSL block runs once here, so actions must be set inside it. Any action left unset makes
    // clicks and prepare return false.
    val callBack = CallBack(menuRes).apply(body)
    customInsertionActionModeCallback = object : ActionMode.Callback {
        override fun onActionItemClicked(mode:  ActionMode?, item:  MenuItem?): Boolean {
            return callBack.invokeItemClick(mode, item)
        }

        override fun onCreateActionMode(mode:  ActionMode?, menu: Menu?): Boolean {
         return callBack.onCreateMenu(mode,menu)
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
               callBack.invokeDestroy(mode)
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return callBack.invokePrepare(mode,menu)
        }

    }
}


@RequiresApi(23)
fun TextView.setSimpleActionMode(@MenuRes menuRes: Int,body:(ActionMode?,MenuItem?)->Boolean){
    customInsertionActionModeCallback = object :ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // mode is asserted non-null. Returning true lets the action mode be shown.
            mode!!.menuInflater.inflate(menuRes,menu)
            return true
        }
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean =  body(mode,item)
        override fun onDestroyActionMode(mode: ActionMode?) { }
        // Returning false tells the framework the menu was not changed on prepare.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    }
}
