/*
 * Holds a menu resource and optional lambdas for an ActionMode callback. The setters store the
 * lambdas, and the invoke methods run them.
 */
package com.dorriza.base.ktx

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.MenuRes

class CallBack(@MenuRes val menuRes : Int)  {
    private  var itemClickAction: ((ActionMode?, MenuItem?) -> Boolean)? = null
    fun setItemClickAction(actionItemClick: (ActionMode?, MenuItem?) -> Boolean) {
        this.itemClickAction = actionItemClick
    }
    fun invokeItemClick( mode:  ActionMode?, item: MenuItem?): Boolean {
        // The == true check turns a missing action into false, so an unhandled click is reported
        // as not consumed.
        return itemClickAction?.invoke(mode, item)==true
    }
    fun onCreateMenu(mode: ActionMode?, menu: Menu?): Boolean {
        // Inflates menuRes into the menu and returns true. A null mode throws here.
        mode!!.menuInflater.inflate(menuRes, menu)
        return true
    }
    private var destroyAction: ((ActionMode?) -> Unit)? = null
    fun setDestroyAction( dAction: ((ActionMode?) -> Unit)) {
        this.destroyAction = dAction
    }
    fun invokeDestroy(mode: ActionMode?) {
        destroyAction?.invoke(mode)
    }

    private var prepareAction: ((ActionMode?, Menu?) -> Boolean)? = null

    fun setPrepareAction(pAction: ((ActionMode?, Menu?) -> Boolean)) {
        this.prepareAction = pAction
    }

    /**
     * Returns false when no prepare action is set, meaning the menu was not updated.
     */
    fun invokePrepare(mode: ActionMode?, menu: Menu?): Boolean {
        return prepareAction?.invoke(mode, menu)==true
    }



}
