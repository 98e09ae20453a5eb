/*
 * Binds each URL page of the viewer to a PhotoView root. It passes taps and long presses on that
 * view to the activity's ClickHandler.
 */
package com.dorriza.base.ui.activies.image

import android.view.View
import androidx.databinding.ViewDataBinding
import com.github.chrisbanes.photoview.PhotoView
import com.dorriza.base.R
import com.dorriza.base.ui.adapter.simple.SimplePagerAdapter

class PageImageAdapter : SimplePagerAdapter<String>() {

    /**
     * Null until setClickHandler is called; until then, taps and long presses do nothing.
     */
    private var clickHandler: ImageViewerActivity.ClickHandler? = null

    override fun getLayoutId(postion: Int): Int {
        return R.layout.view_item_viewer_item
    }

    override fun onBindData(binding: ViewDataBinding?, data: String, position: Int) {
        // The item layout's root must be a PhotoView; a different root or a null binding throws
        // here.
        val view: PhotoView = binding?.root as PhotoView
        view.setOnClickListener {
            clickHandler?.onClickImage(it)
        }

        view.setOnLongClickListener {
            // Passes this page's URL, so the save dialog acts on the image that was pressed.
            clickHandler?.onLongClickImage(it, data)

            // Returning true consumes the long press, so no click follows it and closes the
            // viewer.
            return@setOnLongClickListener true
        }
    }

    fun setClickHandler(clickHandler: ImageViewerActivity.ClickHandler?) {
        this.clickHandler = clickHandler
    }


}
