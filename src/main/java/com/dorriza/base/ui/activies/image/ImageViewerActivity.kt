/*
 * Shows a swipeable, full-screen pager of image URLs, opened through the companion preview
 * functions, which pack the URL list and start index into the launching intent. When the content
 * view is created, the intent data is copied into the adapter and the view model first, and only
 * then is the pager wired up, because initViews reads the start position that initData stored.
 * Page changes flow back into the view model. A tap on an image closes the screen. A long press
 * opens a save dialog, which fetches the bitmap through the view model and writes it to the
 * gallery.
 */
package com.dorriza.base.ui.activies.image

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.dorriza.base.R
import com.dorriza.base.databinding.ActivityImageViewerBinding
import com.dorriza.base.ui.activies.BaseActivity
import com.dorriza.base.ui.components.PageChangeAdapter
import com.dorriza.base.utils.BitmapUtils
import com.dorriza.base.utils.showToast
import com.dorriza.base.viewmodel.UIViewModel

/**
 * 图片预览查看器
 */

class ImageViewerActivity : BaseActivity<UIViewModel>() {

    /**
     * Intent keys written by preview and read back in initData; both sides must use the same
     * names.
     */
    companion object {
        private const val EXTRA_IMAGES = "EXTRA_IMAGES"
        private const val EXTRA_POSITION = "EXTRA_POSITION"

        /**
         * 预览图片
         * @param urls 图片地址集合
         * @param position 要预览的位置
         */
        fun preview(context: Context, urls: ArrayList<String>, position: Int) {
            val intent = Intent(context, ImageViewerActivity::class.java)
            intent.putExtra(EXTRA_POSITION, position)
            intent.putExtra(EXTRA_IMAGES, urls)
            context.startActivity(intent)
        }

        /**
         * 预览单张图片
         */
        fun preview(context: Context, url: String) {
            val urls = arrayListOf<String>()
            urls.add(url)
            preview(context, urls, 0)
        }
    }

    private val viewModel: ImageViewerViewModel by viewModels()
    private val adapter = PageImageAdapter()

    override fun onCreateContentView(parent: ViewGroup, arguments: Bundle?) {

        val binding = inflateView(parent, R.layout.activity_image_viewer) as ActivityImageViewerBinding
        binding.vm = viewModel
        initData()

        val imageViewPager = binding.imageViewPager
        initViews(imageViewPager)
    }

    override fun onIntent(extras: Bundle) {
    }

    private fun initData() {
        val images = intent.getStringArrayListExtra(EXTRA_IMAGES)
        val position = intent.getIntExtra(EXTRA_POSITION, 0)

        // The adapter's list must be filled before initViews attaches the adapter, so the pager
        // sees every page on its first layout.
        adapter.dataList.addAll(images)
        adapter.setClickHandler(ClickHandler())
        viewModel.setPageSize(images.size, position)
    }

    private fun initViews(viewPager: ViewPager) {
        showHeader(false)
        viewPager.addOnPageChangeListener(object : PageChangeAdapter() {
            override fun onPageSelected(position: Int) {
                viewModel.setPosition(position)
            }
        })
        viewPager.adapter = adapter
        // Page 0 is already where the pager starts, so it only jumps for a later page, without
        // animation; preview(ctx, urls, 2) leads to setCurrentItem(2, false).
        if (viewModel.getPosition() > 0) {
            viewPager.setCurrentItem(viewModel.getPosition(), false)
        }
    }

    /**
     * Inner class, so its handlers can call finish and showDialog on this activity; the adapter
     * calls it from every page's listeners.
     */
    inner class ClickHandler {
        fun onClickImage(view: View?) {
            finish()
        }

        fun onLongClickImage(view: View?, url: String) {
            showDialog(url)
        }
    }

    override fun getPageTitle(): String? {
        return null
    }

    /**
     * Hands the same ImageViewerViewModel instance to BaseActivity as its UIViewModel.
     */
    override fun obtainViewModel(): UIViewModel {
        return viewModel
    }

    /**
     * 显示操作对话框
     */
    private fun showDialog(url: String) {
        val builder = AlertDialog.Builder(this)
        // There is only one item, so which is always 0 and is not checked.
        builder.setItems(arrayOf("保存")) { dialog, which ->
            saveImage(url)
        }
        builder.show()
    }

    private fun saveImage(url: String) {
        showLoading()
        // The loading indicator stays until Glide delivers the bitmap, or null when the load
        // fails; the observer is bound to this activity's lifecycle.
        viewModel.getImage(url).observe(this, Observer<Bitmap?> {
            hideLoading()
            if (it != null) {
                BitmapUtils.saveImageToGallery(this, it, "", "")
                showToast("保存成功")
            }
        })

    }
}
