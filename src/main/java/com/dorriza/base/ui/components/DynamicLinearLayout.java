/*
 * A LinearLayout that shows one child per adapter item and rebuilds all of its children whenever
 * the adapter reports a change. Views from earlier rebuilds stay in a pool keyed by view type and
 * are handed back to getView as convert views, and a timer trims that pool every ten minutes.
 * Attaching registers the observer and starts the timer, and detaching undoes both. Clicks on
 * children reach the item listeners with the child's position, and a bound ViewPager clicks the
 * child that matches the selected page.
 */
package com.dorriza.base.ui.components;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DynamicLinearLayout extends LinearLayout {
    public DynamicLinearLayout(Context context) {
        this(context,null);
    }

    public DynamicLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DynamicLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * setOffset fills a zeroed Rect, and its four sides become the margins of the child at that
     * position.
     */
    public interface ItemDecoration{
        void setOffset(Rect offset, int position);
    }

    private Adapter adapter;

    private DynamicDataSetObserver mDataSetObserver;
    private ItemDecoration decoration;
    /**
     * Runs removeRedundant on a schedule; the field is null between a detach and the next attach.
     */
    private Timer mTimer;


    private void init(){
        Timer t=new Timer();
        mTimer=t;
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer runs on its own thread, so the pool trim is posted to the view's UI
                // thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        removeRedundant();
                    }
                });
            }
        },
                //10分钟
                10*60*1000,10*60*1000);
    }

    private boolean isChange;
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again after a detach has dropped the observer. The null check prevents a
        // second registration when setAdapter has already made one.
        if(adapter!=null&&mDataSetObserver==null) {
            mDataSetObserver=new DynamicDataSetObserver();
            adapter.registerDataSetObserver(mDataSetObserver);
        }
        if(mTimer==null) init();
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detach clears the data-change flag, cancels the timer and unregisters the observer.
        // onAttachedToWindow registers the observer and starts the timer again.
        if(isChange) {
            isChange=false;
        }
        if(mTimer!=null) {
            mTimer.cancel();
            mTimer=null;
        }
        if(adapter!=null&&mDataSetObserver!=null) {
            adapter.unregisterDataSetObserver(mDataSetObserver);
            mDataSetObserver=null;
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Moves the observer to the new adapter and rebuilds the children right away, without waiting
     * for a change notification.
     */
    public void setAdapter(Adapter adapter) {
        if(this.adapter!=null&&mDataSetObserver!=null) this.adapter.unregisterDataSetObserver(mDataSetObserver);
        this.adapter= adapter;
        mDataSetObserver=new DynamicDataSetObserver();
        this.adapter.registerDataSetObserver(mDataSetObserver);
        setData();
    }

    /**
     * Rebuilds the children in adapter order, so each child's index equals its item position.
     */
    private void setData(){
        removeAllViews();
        List<RecyclerHandler> temp=new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View convertView=null;
            RecyclerHandler recyclerHandler=null;
            if(mRecycler.size()!=0)
                for(RecyclerHandler handler:mRecycler){
                    if(adapter.getItemViewType(i)==handler.viewType){
                        convertView=handler.convertView;
                        recyclerHandler=handler;
                        break;
                    }
                }
            if(recyclerHandler!=null) mRecycler.remove(recyclerHandler);
            View item=adapter.getView(i,convertView,this);
            RecyclerHandler recyclerHandler1=new RecyclerHandler();
            recyclerHandler1.convertView=item;
            recyclerHandler1.viewType=adapter.getItemViewType(i);
            // Listeners are attached again on every pass because a reused view may now stand for a
            // different position.
            setClickListener(recyclerHandler1.convertView,i);
            temp.add(recyclerHandler1);

            if(decoration!=null) {
                Rect rect=new Rect();
                decoration.setOffset(rect,i);
                // The cast needs the item's layout params to be LinearLayout.LayoutParams. Any
                // sides the decoration leaves untouched become 0 margins.
                LayoutParams lp=((LayoutParams) item.getLayoutParams());
                lp.leftMargin=rect.left;
                lp.rightMargin=rect.right;
                lp.topMargin=rect.top;
                lp.bottomMargin=rect.bottom;
                item.setLayoutParams(lp);
            }
            removeView(item);
            // addViewInLayout with preventRequestLayout set to true skips a layout pass per child;
            // the single requestLayout after the loop covers all of them.
            addViewInLayout(item,-1,item.getLayoutParams(),true);
        }

        requestLayout();
        // New views join the pool only after the loop, behind the unused old ones. After a pass,
        // the pool holds those leftovers plus every current child.
        mRecycler.addAll(temp);
    }

    /*
     绑定viewPager 页面选中时触发对应子项的点击
     */
    public void setViewPager(ViewPager viewPager){
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int index=0;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index=position;
                // Page and child indexes are treated as the same, so selecting page 2 clicks the
                // third child.
                performClick(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class DynamicDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            setData();
            // The flag is set after setData and cleared by the next onDetachedFromWindow.
            isChange=true;
        }
    }

    public void performClick(int position){
        // Clicking the child runs the listener attached in setClickListener, with that child's
        // position.
        getChildAt(position).performClick();
    }

    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }

    public interface OnItemLongClickListener{
        boolean onItemLongClick(View view,int position);
    }

    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;
    public void setClickListener(View view,int index){
        // The listener fields are read at click time, so listeners set after setAdapter still
        // work.
        view.setOnClickListener(v -> {
            if (listener != null)
                listener.onItemClick(v, index);
        });
        view.setOnLongClickListener(v -> {
            if (longListener != null)
                return longListener.onItemLongClick(v, index);
            // Without a long-click listener, the event is not consumed.
            return false;
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        // A null argument is ignored, so an existing listener stays in place.
        if(onItemClickListener!=null) listener=onItemClickListener;
    }


    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener){
        if(onItemLongClickListener!=null) {
            this.longListener = onItemLongClickListener;
        }
    }

    private void removeRedundant(){
        if(adapter!=null) {
            // Drops the oldest entries until the pool is no larger than the item count. For
            // example, 3 children rebuilt to 1 leave 2 leftovers plus 1 current view, so 3-1=2
            // entries at the front are removed.
            for(int i=mRecycler.size()-adapter.getCount();i>0;i--){
                RecyclerHandler recyclerHandler=mRecycler.remove(0);
            }
        }
    }
    private List<RecyclerHandler> mRecycler=new ArrayList<>();
    /**
     * A pool entry that pairs a view with the view type it was created for.
     */
    public static class RecyclerHandler{
        View convertView;
        int viewType;
    }


    public void setItemDecoration(ItemDecoration itemDecoration){
        this.decoration=itemDecoration;
    }

}
