/*
 * Adds back-press callbacks tied to the activity's lifecycle. backPressed runs its body once, then
 * waits to be re-armed or to have the back press passed on. exit shows a toast on the first press
 * and lets the next press through until a delay has passed.
 */
package com.dorriza.base.utils

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay

fun FragmentActivity.backPressed(body:()->Unit):(exitOrBack:Boolean)->Unit{
     val callback:OnBackPressedCallback= onBackPressedDispatcher.addCallback (this, true){
        // The callback is switched off before body runs, so a later onBackPressed call from the
        // returned function reaches the default handling and not this callback.
        isEnabled=false
        body()
    }
    return {exitOrBack->
        if (exitOrBack){
            onBackPressed()
        }else{
            callback.isEnabled=true
        }
    }
}

fun FragmentActivity.exit(message:String="再按一次返回键退出",duration:Int= Toast.LENGTH_SHORT,gravity: ToastGravity?=null){
    onBackPressedDispatcher.addCallback(this,true){
        val toast=showToast(this@exit,message,duration,gravity)
        isEnabled=false
        this@exit.lifecycleScope.launchWhenCreated {
           // The wait is 4000 ms for a short toast and 7000 ms otherwise; a second press within
           // that time is not intercepted.
           delay(if(toast.duration==Toast.LENGTH_SHORT) 4000L else 7000L)
            this@addCallback.isEnabled=true
        }
    }
}
