/*
 * Adds a pull-to-refresh header above one content child that holds a RecyclerView, and reports
 * refresh and load-more requests through listeners. The header is laid out above the top edge, so
 * it shows only while the layout's own scrollY is negative. Touch interception decides when a drag
 * should move the layout, and onTouchEvent scrolls it. On release an OverScroller animates either
 * to the header-open offset -hideHeight or back to 0. When that animation ends, computeScroll
 * calls changeView to update the header and fire the listener. A scroll listener on the found
 * RecyclerView asks for more items when the list reaches its bottom.
 */
package com.dorriza.base.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.OverScroller
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chanven.lib.cptr.R
import com.google.android.material.appbar.AppBarLayout
import com.dorriza.base.utils.DesignViewUtils
import com.dorriza.base.utils.dp

/**
 * The header from initTop is added during construction, so it is child 0 and the first child from
 * XML is child 1. Only these two are measured and laid out here.
 */
class PushLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {
    private var mScroller: OverScroller? = null//移动滑动工具
    private var topLayout: RelativeLayout? = null
    private var view: RecyclerView? = null
    private var scaledTouchSlop = 0 //触发滑动的最小距离
    /**
     * Set in every onLayout from the header's measured height; the fully open header sits at
     * scrollY == -hideHeight.
     */
    private var hideHeight = 0//隐藏布局的高度
    /**
     * Set to 1 when onInterceptTouchEvent takes a downward drag, so onTouchEvent moves the header
     * incrementally; changeView and refreshComplete reset it to 0.
     */
    private var isHead = 0//记录头布局是否显示
    /**
     * 1 while scrollY >= -hideHeight, -1 once the header is pulled past its height, and 0 after
     * changeView(NORMAL_STATUS); a release with -1 starts a refresh.
     */
    private var isRefresh = 0//记录状态是未刷新，-1表示刷新
    /**
     * rawY of the last point a move was measured from.
     */
    private var startY = 0f
    private var down = 0f
    /**
     * Set while the scroller is animating, so computeScroll calls changeView exactly once after
     * the animation ends.
     */
    private var change = false //记录是否刷新后回弹
    private var paint: Paint? = null
    private var bitmap: Bitmap? = null
    private var textView: TextView? = null
    private var imageView: ImageView? = null
    private var bar: ProgressBar? = null
    /**
     * True from the first ACTION_MOVE seen by onTouchEvent until ACTION_UP or ACTION_CANCEL.
     */
    var isReloading = false
    /**
     * setEnabled writes only this flag and never calls super; when it is false,
     * onInterceptTouchEvent stops taking moves.
     */
    private var enabled = true

    /**
     * This flag holds the app bar state of this instance only.
     */
    @Volatile
    private var isAppBarLayoutOpen = false
    private var listener: OnLoadListener? = null

    //通过获取滑动位移设置
    private var status = NORMAL_STATUS
    fun setOnLoadListener(listener: OnLoadListener?) {
        this.listener = listener
    }

    private fun init(context: Context) {
        mScroller = OverScroller(context)
        val configuration = ViewConfiguration.get(context)
        scaledTouchSlop = configuration.scaledTouchSlop
        paint = Paint()
        paint!!.strokeWidth = 3f
        paint!!.strokeCap = Paint.Cap.ROUND
        paint!!.isDither = false
        paint!!.isAntiAlias = true
        paint!!.textAlign = Paint.Align.CENTER
        paint!!.textSize = 30f
        paint!!.color = Color.BLACK
        bitmap = BitmapFactory.decodeResource(
            resources,
            R.drawable.ptr_rotate_arrow
        )
        initTop(context)
    }

    /**
     * The RelativeLayout.LayoutParams casts hold because addView without params gives each child
     * the RelativeLayout's default params. The arrow and the 20dp progress bar both sit left of
     * the centred 100dp text, and the bar stays hidden until loading.
     */
    fun initTop(context: Context?) {
        topLayout = RelativeLayout(context)
        topLayout!!.setPadding(0, 30, 0, 30)
        textView = TextView(context)
        imageView = ImageView(context)
        bar = ProgressBar(context, null, android.R.attr.progressBarStyleSmall)
        bar!!.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        imageView!!.setImageResource(R.drawable.ptr_rotate_arrow)
        // The id is needed as the anchor of the LEFT_OF and ALIGN_TOP rules below.
        textView!!.id = R.id.text
        textView!!.setText(R.string.cube_ptr_pull_down)
        topLayout!!.addView(bar)
        topLayout!!.addView(imageView)
        topLayout!!.addView(textView)
        textView!!.setTextSize(13f)
        val layoutParams = textView!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        layoutParams.width = 100f.dp()
        textView!!.gravity = Gravity.CENTER
        val layoutParams1 = imageView!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams1.addRule(RelativeLayout.LEFT_OF, R.id.text)
        layoutParams1.addRule(RelativeLayout.ALIGN_TOP, R.id.text)
        val layoutParams2 = bar!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams2.width = 20f.dp()
        layoutParams2.height = 20f.dp()
        layoutParams2.addRule(RelativeLayout.LEFT_OF, R.id.text)
        layoutParams2.addRule(RelativeLayout.ALIGN_TOP, R.id.text)
        layoutParams2.rightMargin = 10f.dp()
        layoutParams1.rightMargin = 10f.dp()
        imageView!!.layoutParams = layoutParams1
        bar!!.layoutParams = layoutParams2
        bar!!.visibility = GONE
        orientation = VERTICAL
        addView(topLayout)
    }

    /**
     * Fires on every scroll callback at the bottom, so onLoadMore can be called many times while
     * the list stays there.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (DesignViewUtils.isSlideToBottom(recyclerView)) {
                loadMore()
            }
        }
    }

    /**
     * The listener is added here and removed in onDetachedFromWindow; attaching without any
     * RecyclerView descendant throws.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val view = getRecyclerView(this)
        if (view == null) {
            throw RuntimeException("需要包含RecyclerView类型子View")
        } else {
            this.view = view as RecyclerView
        }
        this.view!!.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        view?.removeOnScrollListener(scrollListener)
    }

    /**
     * Depth-first search: a direct RecyclerView child returns at once, but a result from a later
     * nested group replaces an earlier one, while a null result keeps it. For groups [A holding
     * R1, B holding R2] this returns R2.
     */
    private fun getRecyclerView(viewGroup: ViewGroup): View? {
        val count = viewGroup.childCount
        var view: View? = null
        for (i in 0 until count) {
            val childAt = viewGroup.getChildAt(i)
            if (childAt is RecyclerView) {
                return childAt
            } else if (childAt is ViewGroup) {
                //已找到的RecyclerView不被后面的子布局覆盖
                view = getRecyclerView(childAt) ?: view
            }
        }
        return view
    }

    /**
     * Child 1 is measured again with this layout's own specs, so it gets the full size and not
     * what is left after the header.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val view = getChildAt(1)
        view.measure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Header at top -hideHeight to 0, content from 0. For example with hideHeight 120 the header
     * is fully visible at scrollY -120.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        hideHeight = topLayout!!.measuredHeight
        topLayout!!.layout(
            0,
            -hideHeight,
            topLayout!!.measuredWidth,
            0
        )
        getChildAt(1).layout(
            0, 0,
            getChildAt(1).measuredWidth, getChildAt(1).measuredHeight
        )
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * DOWN records the start point. MOVE is intercepted only when the list is at its top, and then
     * only for a downward drag with the app bar open (head mode) or an upward drag while the
     * header is fully open. startY advances only on moves that are not taken.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                down = ev.rawY
                startY = down
            }
            MotionEvent.ACTION_MOVE -> {
                val offy = ev.rawY - startY
                if (!enabled) return false
                if (!isScrollTop()) return false
                if (offy > 0 && isAppBarLayoutOpen) {
                    isHead = 1
                    return true
                } else if (offy < 0) {
                    if (Math.abs(scrollY) == hideHeight) {
                        return true
                    }
                }
                startY = ev.rawY
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up.
                var dy = startY - event.rawY
                // onReload(true) is sent on the first move of a gesture, and onReload(false) on
                // ACTION_UP or ACTION_CANCEL.
                if (!isReloading) {
                    isReloading = true
                    reloadListener?.onReload(true)
                }
                if (isHead == 1) {
                    // Halved as drag resistance: a 40px downward move gives dy -20 and scrolls the
                    // layout 20px further down.
                    dy /= 2f
                    if (scrollY > 0 && dy > 0) {
                        return false
                    }
                    scrollBy(0, dy.toInt())
                    //滑动监听头的刷新状态
                    if (scrollY >= -hideHeight && isRefresh != 1) {
                        isRefresh = 1
                        if (status == NORMAL_STATUS) {
                            textView!!.setText(R.string.cube_ptr_pull_down)
                            textView!!.requestLayout()
                            imageView!!.animate().rotation(0f).setDuration(100).start()
                        }
                    }
                    if (scrollY < -hideHeight && isRefresh != -1) {
                        isRefresh = -1
                        if (status == NORMAL_STATUS) {
                            textView!!.setText(R.string.cube_ptr_release_to_refresh)
                            imageView!!.animate().rotation(-180f).setDuration(100).start()
                            textView!!.requestLayout()
                        }
                    }
                    // Moves the reference point, so the next head move is measured from here.
                    startY = event.rawY
                    return false
                }
                // Outside head mode, startY is not advanced, so scrollTo uses the whole distance
                // since the reference point. An upward move of 90px gives scrollTo(0, 30).
                dy /= 3f
                if (status == LOADING_STATUS && scrollY == -hideHeight) {
                    return false //刷新中头部保持打开
                }
                if (scrollY < 0 && dy < 0) {
                    return false //防止回弹叠加下压
                }
                scrollTo(0, dy.toInt())
                return false //只是表示我没有使用这个事件，这样可以让支持嵌套滚动的View继续分发这个事件流
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A release while loading with the header already open leaves it there. A release
                // past the threshold animates to -hideHeight; any other release animates back to
                // 0.
                if (status == LOADING_STATUS && isHead == 0 && scrollY == -hideHeight) {
                    // The header is already open and loading, so it stays as it is.
                } else if (isRefresh == -1) { //刷新状态
                    status = LOADING_STATUS
                    val startY = scrollY
                    // The distance -startY - hideHeight always ends at -hideHeight. From -180 with
                    // hideHeight 120 that is +60, so it settles at -120.
                    mScroller!!.startScroll(0, startY, 0, -startY - hideHeight)
                    invalidate()
                } else { //非刷新状态执行回弹
                    val startY = scrollY
                    // Once the return to 0 ends, changeView(LOAD_MORE) calls loadMore.
                    status = LOAD_MORE //加载更多状态
                    mScroller!!.startScroll(0, startY, 0, -startY)
                    invalidate()
                }
                if (isReloading) {
                    isReloading = false
                    reloadListener?.onReload(false)
                }
            }
        }
        return false
    }

    /**
     * LOADING_STATUS calls onReload only if the header rests exactly at ±hideHeight. Every branch
     * then clears isHead and change, so computeScroll stays quiet until the next animation.
     */
    fun changeView(status: Int) {
        when (status) {
            LOADING_STATUS -> {
                bar!!.visibility = VISIBLE
                imageView!!.visibility = GONE
                textView!!.setText(R.string.cube_ptr_refreshing)
                if (listener != null && Math.abs(scrollY) == hideHeight
                ) {
                    listener!!.onReload()
                }
            }
            NORMAL_STATUS -> {
                bar!!.visibility = GONE
                imageView!!.visibility = VISIBLE
                isRefresh = 0
            }
            else -> loadMore()
        }
        isHead = 0
        change = false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Each frame copies the scroller position and redraws. The first frame after it finishes calls
     * changeView with the status chosen when the animation began.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (mScroller!!.computeScrollOffset()) { //开始回弹后修正HeaderHeight
            scrollTo(mScroller!!.currX, mScroller!!.currY)
            invalidate()
            change = true
        } else if (change) {
            changeView(status)
        }
    }

    /**
     * 刷新完成调用，关闭刷新头
     */
    fun refreshComplete() {
        hideTop()
        isHead = 0
    }

    /**
     * 加载更多执行完成
     */
    fun loadMoreComplete() {
        if (footer != null) {
            (footer!!.findViewById<View>(com.dorriza.base.R.id.message) as TextView).text = "加载完毕"
            footer!!.findViewById<View>(com.dorriza.base.R.id.progress).visibility = GONE
        }
    }

    /**
     * Animates from scrollY 0 to -hideHeight, for example 0 to -120; when it ends,
     * changeView(LOADING_STATUS) fires onReload.
     */
    fun reload() {
        status = LOADING_STATUS
        mScroller!!.startScroll(0, 0, 0, -hideHeight)
        invalidate()
    }

    //隐藏刷新头部
    private fun hideTop() {
        status = NORMAL_STATUS
        val startY = scrollY
        // Closes over 300 ms; the other animations use the scroller's default duration.
        mScroller!!.startScroll(0, startY, 0, -startY, 300)
        invalidate()
    }

    //加载更多处理
    private var footer: View? = null
    /**
     * Checks the bottom again, since changeView can also call it when the list is not at its
     * bottom.
     */
    private fun loadMore() {
        if (DesignViewUtils.isSlideToBottom(view)) {
            if (listener != null) {
                listener!!.onLoadMore()
            }
        }
    }

    private fun isScrollBottom(): Boolean {
        var isScrollBottom = false
        if (view!!.adapter != null && view!!.adapter!!.itemCount != 0) {
            if (DesignViewUtils.isSlideToBottom(view)) {
                isScrollBottom = true
            }
        }
        Log.e("tag", DesignViewUtils.isSlideToBottom(view).toString() + "--isScrollBottom: " + isScrollBottom)
        return isScrollBottom
    }

    /**
     * Gate used by onInterceptTouchEvent: no move is taken unless this returns true.
     */
    private fun isScrollTop(): Boolean {
        val slideToTop = DesignViewUtils.isSlideToTop(view)
        Log.e("tag", "isScrollTop: $slideToTop")
        return slideToTop
    }

    /**
     * The flag is recomputed on every offset report from the AppBarLayout.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        val offset = i
        isAppBarLayoutOpen = DesignViewUtils.isAppBarLayoutOpen(offset)
    }

    fun loadMoreComplete(hasNextPage: Boolean) {
        Log.e("tag", "loadMoreComplete: $hasNextPage")
    }

    fun loadMoreing() {
        if (footer != null) {
            (footer!!.findViewById<View>(com.dorriza.base.R.id.message) as TextView).text = "正在加载..."
            footer!!.findViewById<View>(com.dorriza.base.R.id.progress).visibility = VISIBLE
        }
    }

    /**
     * 重新加载接口
     */
    private var reloadListener: ReloadListener? = null

    /**
     * The listener receives onReload(true) and onReload(false) around every gesture that reaches
     * onTouchEvent, whatever the gesture does.
     */
    fun setReloadListener(listener: ReloadListener?) {
        reloadListener = listener
    }

    /**
     * 加载更多接口
     */
    interface OnLoadListener {
        /**
         * Called from changeView when the refresh animation has opened the header fully.
         */
        fun onReload()
        /**
         * Called from loadMore whenever the list is found at its bottom.
         */
        fun onLoadMore()
    }

    /**
     * 重新加载监听
     */
    interface ReloadListener {
        /**
         * true at the first move of a gesture, false at its ACTION_UP or ACTION_CANCEL.
         */
        fun onReload(isReload: Boolean)
    }

    companion object {
        //普通状态
        private const val NORMAL_STATUS = 1
        //刷新状态
        private const val LOADING_STATUS = 2
        //加载更多状态
        private const val LOAD_MORE = 3
    }

    /**
     * Declared last, so all property initializers, such as scrollListener and status, have run
     * before the header is built.
     */
    init {
        init(context)
    }
}
