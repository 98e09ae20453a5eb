/*
 * Lays out a front view and one hidden view so the front can be dragged left to reveal the hidden
 * one, then snaps open or closed on release. Touch handling moves the front view directly through
 * slideFrontView, while snapping and the open/close methods animate it with a ViewDragHelper whose
 * callback keeps the hidden view in step. State is the pair hiddenState and hiddenWidth: onMeasure
 * fills hiddenWidth, settleView and the open/close methods set hiddenState, and both go through
 * instance-state saving. onFinishInflate must run before measuring, since it picks frontView and
 * hiddenView from the children's layout params.
 */
package com.dorriza.route.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.dorriza.base.utils.DensityUtilKt;
import com.dorriza.route.R;

public class HideViewLayout extends ViewGroup {

    /**
     * Layout type of the hidden child, copied from its LayoutParams in onFinishInflate; only
     * VIEW_TYPE_START makes the hidden view travel with the front view.
     */
    public int viewType = 0;
    /**
     * Finger tracking shared by onInterceptTouchEvent and onTouchEvent: the down point is set on
     * ACTION_DOWN in the intercept pass, and lastX advances on each move so dragDeltaX is the
     * per-event step.
     */
    public float totalDeltaX = 0;
    public float dragDeltaX = 0;
    public float lastX = 0;
    public float downX = 0;
    public float downY = 0;

    /**
     * Child whose viewType is 0; it is the view the drag helper captures and the one that slides.
     */
    public View frontView;
    // 0：显示view处于正常位置；1：隐藏view已展开
    public int hiddenState;
    public ViewDragHelper dragHelper;
    public ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == frontView;
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            // ViewDragHelper.continueSettling reports each animation step here, which is how the
            // hidden view follows the front view while a slide animates.
            moveHiddenView(changedView, dx);
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return clampViewLeft(child, left, dx);
        }


        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // Releasing a drag snaps by the same half-width rule used on ACTION_UP in
            // onTouchEvent.
            settleView(releasedChild);
        }
    };
    /**
     * Distance the front view travels when open; filled from the hidden view's measured width
     * while still 0, or from saved state, and later measure passes leave it unchanged.
     */
    public int hiddenWidth;
    public ShowHiddenListener hiddenListener;
    public View hiddenView;
    /**
     * Holds whichever LayoutParams this layout generated most recently; each generateLayoutParams
     * call overwrites it.
     */
    public LayoutParams layoutParams;

    public HideViewLayout(Context context) {
        this(context, null);
    }

    public HideViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HideViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.HideViewLayout);
        // dragCallback is a field initializer, so it is already set when this runs.
        dragHelper = ViewDragHelper.create(this, dragCallback);
        a.recycle();
    }

    /**
     * WRAP_CONTENT gives AT_MOST the given size; every other value, including MATCH_PARENT and
     * fixed sizes, gives EXACTLY that size. The result is passed to measureChild as the parent
     * spec, which combines it with the child's own layout params.
     */
    private int makeChildMeasureSpec(int childLayoutDim, int parentSize) {
        if (childLayoutDim == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.AT_MOST);
        }
        //其余情况按父容器大小精确测量
        return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.EXACTLY);
    }

    /**
     * Picks this layout's own size from the content size and the incoming spec: content 300 under
     * AT_MOST 800 gives 300, under EXACTLY 800 gives 800, and under UNSPECIFIED gives 300.
     */
    private int resolveMeasuredSize(int childMeasuredSize, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int result;
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;  //对应 MATCH_PARENT android:layout_width == 精准的值
        } else if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(childMeasuredSize, size);
        } else {
            result = childMeasuredSize;
        }
        return result;
    }

    /**
     * Truncates left to an int and caps it at 0, so the front view can't move right of its resting
     * place; there is no lower bound, so hiddenWidth only decides where settleView snaps. Example:
     * left 30.5 gives 0, left -250.7 gives -250.
     */
    private int clampViewLeft(@NonNull View child, float left, float dx) {
        // 只限制向右不超过0的位置
        return (int) (left > 0 ? 0 : left);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public void computeScroll() {
        // Called during drawing; each call advances the settle animation one step and requests
        // another frame until the helper reports it is done.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * hiddenState is set at once, before the slide finishes, and unlike settleView the listener is
     * not called.
     */
    public void closeHiddenView() {
        // 将显示view恢复到正常位置
        dragHelper.smoothSlideViewTo(frontView, 0, 0);
        ViewCompat.postInvalidateOnAnimation(this);
        hiddenState = 0;
    }

    /**
     * Target left is minus hiddenWidth, e.g. -200 for a 200-pixel hidden view; as in
     * closeHiddenView, state changes immediately and no listener call is made.
     */
    public void openHiddenView() {
        // 将显示view左移，展开隐藏view
        dragHelper.smoothSlideViewTo(frontView, hiddenWidth * -1, 0);
        ViewCompat.postInvalidateOnAnimation(this);
        hiddenState = 1;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Default params are MATCH_PARENT both ways with viewType 0, so a child added without
        // params counts as a front view.
        this.layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return this.layoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        this.layoutParams = new LayoutParams(p);
        return layoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        this.layoutParams = new LayoutParams(getContext(), attrs);
        return this.layoutParams;
    }

    /**
     * True while hiddenState is 1, that is, while the hidden view is expanded.
     */
    public boolean isHidden() {
        return hiddenState == 1;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // At most two children are allowed; a child with viewType 0 becomes frontView and any
        // other becomes hiddenView, with a later child overwriting an earlier one of the same
        // kind.
        if (getChildCount() > 2) {
            throw new RuntimeException("子View数量不能超过2");
        }
        int viewTypeTotal = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View itemView = getChildAt(i);
            LayoutParams lp = (LayoutParams) itemView.getLayoutParams();
            if (lp.viewType == 0) {
                frontView = itemView;
            } else {
                hiddenView = itemView;
                viewType = lp.viewType;
            }
            viewTypeTotal += lp.viewType;
        }
        // The check is on the sum of viewType values: a lone front child sums to 0 and fails,
        // front plus one follow (-1) or back (1) child passes, and a follow and a back child
        // together also sum to 0 and fail.
        if (viewTypeTotal == 0) {
            throw new RuntimeException("必须使用app:layout_view_type属性指定一个view为隐藏view，并且只能指定一个,follow:隐藏view在显示view的后面；back：隐藏view在显示view下方");
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN and ACTION_MOVE are looked at; this pass records the down point that
        // onTouchEvent later measures against, since onTouchEvent has no ACTION_DOWN case.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 来滑动的x偏移量，如果大于0则屏幕向右滑，否则向左
                dragDeltaX = ev.getX() - lastX;
                // 本次touch down触发到現在，手指的x便宜量
                totalDeltaX = ev.getX() - downX;
                lastX = ev.getX();
                // 如果横向滑动大于20，则拦截事件，避免内部view滑动冲突，比如scrollView是竖向的，内部有可横向滑动的view
                if (Math.abs(totalDeltaX) > 20) {
                    // Returning true hands the rest of the gesture to onTouchEvent; lastX was
                    // already updated above, so its first step continues from here.
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // parentLeft is this layout's measured width, which is its right edge in local
        // coordinates.
        int parentLeft = getMeasuredWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            LayoutParams lp = (LayoutParams) childView.getLayoutParams();
            if (lp.viewType == 0) {
                // Front view: left works out to marginStart (width 400, margin 16: 400 - 384 =
                // 16), right to width minus marginEnd, and the bottom to the child's measured
                // height minus bottomMargin.
                childView.layout(parentLeft - (parentLeft - lp.getMarginStart()),//距离parent的案例
                        lp.topMargin, parentLeft - lp.getMarginEnd(), childView.getMeasuredHeight() - lp.bottomMargin);
            } else if (lp.viewType == LayoutParams.VIEW_TYPE_START) {
                // Follow view starts just past the right edge, so it comes into view only as the
                // front slides left: width 400, marginStart 0 and hidden width 120 place it from
                // 400 to 520.
                childView.layout(parentLeft + lp.getMarginStart(),//出去parent的距离
                        lp.topMargin, parentLeft + childView.getMeasuredWidth() + lp.getMarginEnd(), childView.getMeasuredHeight() - lp.bottomMargin);
            } else if (lp.viewType == LayoutParams.VIEW_TYPE_END) {
                // Back view sits flush against the right edge under the front view and is
                // uncovered as the front slides away; moveHiddenView leaves it in place.
                childView.layout(parentLeft - childView.getMeasuredWidth(), lp.topMargin, parentLeft, childView.getMeasuredHeight() - lp.bottomMargin);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // A height size of 0, as UNSPECIFIED specs often carry, is replaced by DensityUtilKt.getScreenHeight()
        // so frontView isn't measured at zero height.
        if (heightSize == 0) {
            heightSize = DensityUtilKt.getScreenHeight();
        }

        int widthPadding = 0;

        //首先测量main用于获取高度
        LayoutParams mainlp = (LayoutParams) frontView.getLayoutParams();
        int mainLpHeight = mainlp.height;
        // Front view always gets the full width; its height spec follows its own layout height as
        // mapped by makeChildMeasureSpec.
        final int mainWidthSpec = makeChildMeasureSpec(ViewGroup.LayoutParams.MATCH_PARENT, widthSize);
        final int mainHeightSpec = makeChildMeasureSpec(mainLpHeight, heightSize);
        measureChild(frontView, mainWidthSpec, mainHeightSpec);

        if (mainlp.viewType == 0) {
            widthPadding = frontView.getMeasuredWidth();
        }
        int heightPadding = frontView.getMeasuredHeight();
        LayoutParams hiddenlp = (LayoutParams) hiddenView.getLayoutParams();
        int hiddenlpHeight = hiddenlp.height;
        int hiddenlpWigth = hiddenlp.width;
        if (hiddenlpHeight == ViewGroup.LayoutParams.MATCH_PARENT) { //如果隐藏view是match parent，把frontview的高度传入
            heightSize = heightPadding;
        }
        final int hiddenWidthSpec = makeChildMeasureSpec(hiddenlpWigth, widthSize);
        final int hiddenHeightSpec = makeChildMeasureSpec(hiddenlpHeight, heightSize);
        measureChild(hiddenView, hiddenWidthSpec, hiddenHeightSpec);

        // Filled only while still 0, so the open offset stays fixed across later passes even if
        // the hidden view's width changes.
        if (hiddenWidth == 0) {
            hiddenWidth = hiddenView.getMeasuredWidth();
        }

        // Own size comes from the front view's measured size resolved against the incoming specs;
        // the hidden view does not affect it.
        heightPadding = resolveMeasuredSize(heightPadding, heightMeasureSpec);
        widthPadding = resolveMeasuredSize(widthPadding, widthMeasureSpec);

        //保存测量结果
        setMeasuredDimension(widthPadding, heightPadding);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // 将隐藏状态和视图类型从保存的实例状态中恢复
        SavedState ss = (SavedState) state;
        // The state must be the SavedState built by onSaveInstanceState, or this cast fails.
        hiddenState = ss.hiddenState;
        viewType = ss.viewType;
        hiddenWidth = ss.hiddenWidth;
        super.onRestoreInstanceState(ss.getSuperState());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // 创建一个新的保存状态对象，并将隐藏状态和视图类型保存在其中
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.hiddenState = hiddenState;
        ss.viewType = viewType;
        ss.hiddenWidth = hiddenWidth;
        return ss;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 当手指抬起时调用settleView()方法
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                settleView(frontView);
                break;
            case MotionEvent.ACTION_MOVE:
                // 根据当前X坐标和上一次X坐标的差值来计算滑动距离
                dragDeltaX = event.getX() - lastX;
                if (Math.abs(event.getX() - downX) > Math.abs(event.getY() - downY)) {
                    // 如果手指横向滑动的距离大于垂直方向，则请求父视图不截取touch事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastX = event.getX();
                // New left is the current left plus this step, capped at 0: left -50 with a step
                // of +80 gives 30, which is clamped to 0.
                slideFrontView(clampViewLeft(frontView, frontView.getLeft() + dragDeltaX, dragDeltaX));
                break;
        }
        // Always consuming keeps this view receiving the rest of the gesture once an event reaches
        // it.
        return true;
    }

    public void slideFrontView(int left) {
        // 根据left的坐标值来移动前面的view
        int dx = left - frontView.getLeft();
        // Width stays the measured width and top and bottom are kept, so only the horizontal
        // position changes.
        frontView.layout(left, frontView.getTop(), left + frontView.getMeasuredWidth(), frontView.getBottom());
        moveHiddenView(frontView, dx);
    }

    private void moveHiddenView(@NonNull View changedView, int dx) {
        // Only the follow type moves here; a back hidden view stays where onLayout put it.
        if (viewType == LayoutParams.VIEW_TYPE_START) {
            // 如果隐藏view跟随在显示view后面

            // 隐藏view未完全显示时整体移动，否则只移动其左边缘
            if (changedView.getLeft() > hiddenWidth * -1) {
                hiddenView.layout(hiddenView.getLeft() + dx, hiddenView.getTop(), hiddenView.getRight() + dx, hiddenView.getBottom());
            } else {
                // Past full reveal only the left edge shifts, so the hidden view stretches: with
                // hiddenWidth 200, the front at -250 moving by -10 widens it by 10 pixels.
                hiddenView.layout(hiddenView.getLeft() + dx, hiddenView.getTop(), hiddenView.getRight(), hiddenView.getBottom());
            }
        }
    }

    private void settleView(View releasedChild) {
        // 如果当前view已经移动到隐藏位置，就将其隐藏
        if (releasedChild.getLeft() < hiddenWidth * -1 / 2) {
            dragHelper.smoothSlideViewTo(releasedChild, hiddenWidth * -1, 0);
            hiddenState = 1;
        } else {
            // 否则，就将其恢复到正常位置
            dragHelper.smoothSlideViewTo(releasedChild, 0, 0);
            hiddenState = 0;
        }
        // The listener hears every release, even when the state is the same as before.
        if (hiddenListener != null) {
            hiddenListener.onHiddenStateChanged(hiddenState);
        }
        // Starts the computeScroll loop that drives the slide.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * A null listener leaves the existing one in place, so this method can't clear it.
     */
    public void setShowHiddenListener(ShowHiddenListener listener) {
        // 如果listener不为空，就将其设置为显示或隐藏状态变化的监听器
        if (listener != null) {
            this.hiddenListener = listener;
        }
    }

    public interface ShowHiddenListener {
        void onHiddenStateChanged(int i);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        // follow：隐藏view在显示view的后面
        public static final int VIEW_TYPE_START = -1;
        // back：隐藏view在显示view下方
        public static final int VIEW_TYPE_END = 1;

        // 默认为显示view
        public int viewType = 0;

        /**
         * <!--view的类型，follow:隐藏view在显示view的后面；back：隐藏view在显示view下方-->
         *         <attr name="layout_view_type" format="enum">
         *             <enum name="follow" value="-1"/>
         *             <enum name="back" value="1"/>
         *         </attr>
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.HideViewLayout_layout);
            // Default 0 marks a front view; follow maps to VIEW_TYPE_START and back to
            // VIEW_TYPE_END.
            viewType = a.getInteger(R.styleable.HideViewLayout_layout_layout_view_type,0);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
        public LayoutParams(ViewGroup.MarginLayoutParams source){
            super(source);
        }
        public LayoutParams(ViewGroup.LayoutParams source){
            super(source);
        }

    }

    public static class SavedState extends AbsSavedState {
        /**
         * The framework rebuilds saved state through CREATOR when the parcel is read back.
         */
        public static android.os.Parcelable.Creator<HideViewLayout.SavedState> CREATOR = new android.os.Parcelable.Creator<HideViewLayout.SavedState>()
        {
            @Override
            public HideViewLayout.SavedState createFromParcel(Parcel in)
            {
                return new HideViewLayout.SavedState(in);
            }

            @Override
            public HideViewLayout.SavedState[] newArray(int size)
            {
                return new HideViewLayout.SavedState[size];
            }
        };
        public int hiddenState;//是否展示
        public int viewType;//动画方向
        public int hiddenWidth;//隐藏view宽度

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            // These fields go after the superclass data and must be read back in the same order in
            // the Parcel constructor.
            super.writeToParcel(out, i);
            out.writeInt(hiddenState);
            out.writeInt(viewType);
            out.writeInt(hiddenWidth);
        }

        public SavedState(Parcel in){
            super(in);
            hiddenState = in.readInt();
            viewType = in.readInt();
            hiddenWidth = in.readInt();
        }
    }
}
