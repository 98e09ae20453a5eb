/*
 * Holds a single selected index in an ObservableInt for data binding and forwards clicks to one
 * listener. The index changes through performClick only while a listener is set. Registering a
 * listener replays a stored index once, with a null view.
 */
package cn.gallevio.lsk.organization.ui.common

import android.view.View
import androidx.databinding.ObservableInt

class SingleClick {

    companion object {
        const val INVALID_INDEX: Int = -1
    }

    /** 单个选择标志 **/
    val selectedIndex = ObservableInt(INVALID_INDEX)

    private var onClickListener: ((v:View?, index: Int) -> Unit)? = null

    constructor()

    constructor(index: Int) {
        selectedIndex.set(index)
    }

    fun performClick(v: View?, index: Int) {
         onClickListener?.let {
             it(v, index)
             selectedIndex.set(index)
         }
    }

    fun setOnClickListener(onClick: (v:View?, index: Int) -> Unit): SingleClick {
        this.onClickListener = onClick
        // 恢复上次选中的 index，值存在时auto执行一次点击
        if (this.selectedIndex.get() != INVALID_INDEX) {
            this.onClickListener?.invoke(null, this.selectedIndex.get())
        }
        return this
    }

    interface OnClickListener {
        fun onClick(v:View?, index: Int)
    }
}
