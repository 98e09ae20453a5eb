/*
 * Adapts Glide to the Matisse picker's ImageEngine, so the picker can load grid thumbnails and
 * full previews. Thumbnails, including GIF thumbnails, are still bitmaps center-cropped to a
 * square of the given size, with the picker's placeholder. Full images load at the requested width
 * and height with high priority and no placeholder. GIF previews use Glide's GIF path so they can
 * animate.
 */
package cn.gallevio.lsk.shop.ui.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * A {@link ImageEngine} implementation using Glide.
 */

public class MyGlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // A resize of 200 yields a 200 by 200 center crop.
        RequestOptions options = new RequestOptions()
                .override(resize, resize)
                .centerCrop()
                .placeholder(placeholder);

        // asBitmap decodes a single still image, so thumbnails never animate.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .override(resize, resize)
                .centerCrop()
                .placeholder(placeholder);

        // Same request as loadThumbnail: asBitmap shows the GIF as a still frame in the grid.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // High priority lets this request go ahead of lower-priority pending loads such as
        // thumbnails.
        RequestOptions options = new RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .centerCrop();

        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .centerCrop();

        // asGif decodes the animation rather than a single still bitmap.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Tells the picker animated GIFs are supported, which loadGifImage backs with asGif.
        return true;
    }
}
