/*
 * Drives a countdown on a TextView and keeps its start time in SharedPreferences under the key
 * given as START_TIME. Because of that stored time, the countdown can resume in a new instance. On
 * construction, a stored start less than future milliseconds old sets time to the elapsed amount
 * and restarts the timer, so each tick subtracts that offset. startDown starts the timer and
 * records the wall-clock start. onFinish, which cancelDown and release also call, restores the
 * text, re-enables the view, clears the key and reports STATE_INIT. The listener receives
 * STATE_SEND on the first tick of a run.
 */
package com.dorriza.base.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.widget.TextView

//发送验证码倒计时
class SmsCodeDownTimer @JvmOverloads constructor(view: TextView, START_TIME: String, downingFormat: String?, listener: ((Int, TextView) -> Unit)? = null) {
    private val START_TIME: String = START_TIME//保存倒计时开始时间的键
    private val preferences: SharedPreferences = view.context.getSharedPreferences(
        view.context.packageName, Context.MODE_PRIVATE
    )
    private var future = (1 * 60 * 1000).toLong()
    private var time = -1L//初始时间
    private val preText: String
    private val timer: CountDownTimer

    init {
        
        preText = view.text.toString()//初始化为开始状态

        var start = preferences.getLong(START_TIME, -1)//开始时间默认设置为没有
        if (start != -1L) { //判断是否能取到开始时间，如果能取到，则表示倒计时还在进行中
            val differ = System.currentTimeMillis() - start
            if (differ < future) {//判断时间差是否小于总时间
                time = differ
            }else {
                start = -1L
            }
        }

        timer = object : CountDownTimer(future, 1000) {
            var state: Int = STATE_INIT

            override fun onTick(millisUntilFinished: Long) {
                var seconds = millisUntilFinished / 1000
                if (time != -1L) {
                    // Worked example with future 60000 and 20000 ms already elapsed: the first
                    // tick near 60000 remaining shows (60000 − 20000) / 1000 = 40 seconds.
                    seconds = (millisUntilFinished - time) / 1000
                }

                // Reached once the remaining time falls more than a second below the offset, e.g.
                // (18999 − 20000) / 1000 = −1, which ends the run early.
                if (seconds == -1L) {
                    onFinish()
                    cancel()
                    return
                }
                view.text = String.format(downingFormat!!, seconds)//倒计时，剩多少秒
                view.isEnabled = false//按钮设置为不可点击
                // state makes the listener hear STATE_SEND only once per run; onFinish sets it
                // back to STATE_INIT.
                if(state == STATE_INIT&&listener!=null){
                    state = STATE_SEND
                    listener(STATE_SEND,view)
                }
            }

            override fun onFinish() {
                preferences.edit().remove(START_TIME).apply()
                time = -1
                view.text = preText//恢复初始状态文字
                view.setEnabled(true)
                listener?.also {
                    state = STATE_INIT
                    it(STATE_INIT,view)
                }

            }
        }

        if (start != -1L) {
            //倒计时没有结束的情况下，开始倒计时
            timer.start()
        }
    }

    /**
     * Besides finishing the countdown, also resets the duration to 60000 ms.
     */
    fun release() {//释放，也就是在退出倒计时的时候把状态设置为初始状态
        timer.onFinish()
        timer.cancel()
        preferences.edit().remove(START_TIME).apply()
        future = (1 * 60 * 1000).toLong()
    }

    fun setTime(time: Long) {
        future = time
    }

    fun startDown() {
        timer.start()
        // Wall-clock time is stored because construction compares it with
        // System.currentTimeMillis.
        val startSysTime = System.currentTimeMillis()
        preferences.edit().putLong(START_TIME, startSysTime).apply()
    }

    fun cancelDown() {
        timer.onFinish()
        timer.cancel()
    }

    companion object {
        const val STATE_INIT = 0
        const val STATE_SEND = 1
    }

}
