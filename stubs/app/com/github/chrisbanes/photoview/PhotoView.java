/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView (Chris Banes' PhotoView, not served by
 * the Maven registry): an ImageView that shows the whole picture centred; pinch zoom is not
 * implemented, the callers only set click and long-click listeners and load an image into it.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
