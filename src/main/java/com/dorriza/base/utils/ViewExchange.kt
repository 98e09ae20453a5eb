/*
 * Flips between two views like a card. The visible view shrinks and turns edge-on, then the other
 * turns in from -90 degrees and grows back to full size. Both views are held through soft
 * references and prepared in the constructor. setDuration and the click setters configure the
 * flip; exchange or a click listener starts it.
 */
package com.dorriza.base.utils

import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import androidx.annotation.IdRes
import java.lang.ref.SoftReference

class ViewExchange(before: View, after: View) {
    private val beforeRefer = SoftReference(before)
    private val afterRefer = SoftReference(after)
    /**
     * After a flip, the hidden view rests at rotationY -90 and this scale, the same state the
     * constructor gives after.
     */
    private val scale = 0.7f
    /**
     * Flip timing in ms. With 400: shrink 80, turn-out 320, turn-in 400, grow 330.
     */
    private var duration = 400
    init {
        // Removed after the first layout pass, once pivots are centred. Both views take before's
        // size, e.g. 300x200 gives pivot (150, 100).
        before.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val before = beforeRefer.get() ?: return
                before.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val after = afterRefer.get() ?: return
                val height = before.measuredHeight
                val width = before.measuredWidth
                before.pivotX = (width shr 1).toFloat()
                before.pivotY = (height shr 1).toFloat()
                after.pivotX = (width shr 1).toFloat()
                after.pivotY = (height shr 1).toFloat()
            }
        })
        // after starts edge-on and shrunk, so it stays hidden until a flip turns it in.
        after.rotationY = -90f
        after.scaleX = scale
        after.scaleY = scale

    }

    /**
     *   必须要在exchange之前调用
     * */
    fun setDuration(duration:Int):ViewExchange{
        // The runnables read duration when each step starts, so a change during a flip alters its
        // later steps.
        this.duration = duration
        return this
    }
    /**
     * Precondition: before is still referenced and contains a view with this id. A click on that
     * view flips from before to after.
     */
    fun setBeforeClick(@IdRes id:Int):ViewExchange{
        val click = beforeRefer.get()!!.findViewById<View>(id)
        setClick(click,beforeRefer,afterRefer)
        return this
    }
    fun setAfterClick(@IdRes id:Int):ViewExchange{
        val click = afterRefer.get()!!.findViewById<View>(id)
        // The roles are swapped, so clicks here flip from after back to before.
        setClick(click,afterRefer,beforeRefer)
        return this
    }
    fun exchange():ViewExchange{
        // The flip runs only while after is hidden at -90 degrees; when after is already showing,
        // the call does nothing.
        if(afterRefer.get()!!.rotationY == -90f){
            exchange(beforeRefer,afterRefer)
        }
        return this
    }
    private fun setClick(click: View, before: SoftReference<View>, after: SoftReference<View>) {
        click.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                exchange(before,after)
            }
        })
    }

    private
    fun exchange(
        before: SoftReference<View>,
        after: SoftReference<View>
    ) {
        // start must still be referenced. end is only dereferenced once the turn-out delay has
        // passed.
        val start = before.get()!!
        val end = after.get()
        start
            .animate()
            .scaleY(scale)
            .scaleX(scale)
            .setDuration(duration.toLong() / 5)
            .setInterpolator(LinearInterpolator())
        // Steps are chained with postDelayed. After duration/5 the shrink has finished, and start
        // turns to 90 degrees, edge-on.
        start.postDelayed(object : Runnable{
            override fun run() {
                start
                    .animate()
                    .rotationY(90f)

                    .setDuration(duration / 5 * 4.toLong())
                    .setInterpolator(LinearInterpolator())
                // Waits the full duration, longer than the 4/5 turn-out, then snaps start to -90.
                // It can then turn in from the same side as after did.
                start.postDelayed(object : Runnable{
                    override fun run() {
                        start.rotationY = -90f
                        end!!
                            .animate()
                            .rotationY(0f)
                            .setDuration(duration.toLong())
                            .setInterpolator(LinearInterpolator())
                        // Growth starts duration/6 into the turn-in. With 400 ms that is 66 ms,
                        // and integer division makes it last 66*5 = 330 ms.
                        end.postDelayed(object : Runnable{
                            override fun run() {
                                end
                                    .animate()
                                    .scaleX(1f)
                                    .scaleY(1f)

                                    .setDuration(duration / 6 * 5.toLong())
                                    .setInterpolator(LinearInterpolator())
                            }
                        },duration.toLong() / 6)
                    }
                },duration.toLong())
            }
        },duration.toLong() / 5)
    }
}
