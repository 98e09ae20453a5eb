/*
 * Implements the ImageEngine interface with Glide: each of the four loading methods builds a
 * RequestOptions from the sizes it is given, then starts a Glide request from the Uri into the
 * ImageView. Methods a and c differ only in the p() step that c adds before b(uri). d and e have
 * the same body, passing one resize value for both D0 arguments and the placeholder to F0.
 * supportAnimatedGif reports true.
 */
package com.ralterel.user;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class MyGlideEngine implements ImageEngine {
    @Override
    public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // a and c fix Priority.HIGH and pass the caller's sizes through unchanged.
        RequestOptions options = new RequestOptions()
                .D0(resizeX, resizeY)//指定图片的大小
                .G0(Priority.HIGH)//指定图片加载的优先级
                .l();
        //  使用Glide加载图片
        Glide.D(context).b(uri).j(options).q1(imageView);
    }

    @Override
    public void c(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .D0(resizeX, resizeY)
                .G0(Priority.HIGH)
                .l();
        Glide.D(context).p().b(uri).j(options).q1(imageView);
    }

    @Override
    public void d(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .D0(resize, resize)//指定缩略图的大小
                .l()
                .F0(placeholder);//图片没有加载出来时候的占位图
        // Identical to the chain in e, so a change made here has to be repeated there.
        Glide.D(context).m().b(uri).j(options).q1(imageView);
    }

    @Override
    public void e(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .D0(resize, resize)//指定缩略图的大小
                .l()
                .F0(placeholder);//图片没有加载出来时候的占位图
        Glide.D(context).m().b(uri).j(options).q1(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
