/*
 * Dims the whole view and cuts a clear square of 220 density-independent pixels out of its centre,
 * as a scan frame.
 */
package com.google.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class OverlayView extends RelativeLayout {

    private Paint paint;
    private PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    public OverlayView(Context context) {
        super(context);
        init();
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿

        this.paint.setXfermode(null);

        // ViewGroups skip onDraw by default, so this turns drawing on for the overlay.
        setWillNotDraw(false);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int frameSize = getFrameSize();//获取扫描框尺寸
        //draw bg color
        this.paint.setColor(0x77000000);
        canvas.drawRect(0, 0, width, height, paint);
        this.paint.setColor(Color.RED);
        // DST_OUT keeps the destination only where the source is transparent, so the opaque square
        // erases the dim fill inside the frame.
        this.paint.setXfermode(this.mode);//图层混合模式
        // Centres the frame; for example, width 1080 and frame 440 px give left (1080 - 440) / 2 =
        // 320.
        int left = (width - frameSize) / 2;
        int top = (height - frameSize) / 2;
        canvas.drawRect(left, top, left + frameSize, top + frameSize, this.paint);
        // Reset so the next onDraw starts its background fill with normal blending.
        this.paint.setXfermode(null);
    }

    private int getFrameSize() {
        // Converts 220 dp to pixels; at density 2.0 this is 440.
        int frameSize = (int) (220 * getResources().getDisplayMetrics().density);
        return frameSize;
    }
}
