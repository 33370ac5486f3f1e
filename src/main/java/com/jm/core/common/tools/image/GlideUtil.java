/*
 * Static helpers that load images with Glide into an ImageView, or only warm Glide's cache when no
 * view is given. The overloads build one request chain that differs only in what is added: a
 * placeholder, an error image, and a centre crop followed by the rounded-corner transform. Every
 * overload that takes a view casts the context to Activity, so it must be an Activity, and returns
 * without loading once that Activity is finishing. Each chain calls dontAnimate, so images appear
 * without the default transition.
 */
package com.jm.core.common.tools.image;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class GlideUtil {

    private GlideUtil() {

    }

    /**
     * Starts the download and decode with no target, so a later load of the same source can be
     * served from Glide's cache.
     */
    public static void loadImage(Context context,Object src){
        Glide.with(context).load(src).preload();
    }

    public static void loadImage(Context context, Object src, ImageView dst) {
        if (((Activity)context).isFinishing()){
            return;
        }
        // A blank string or the literal text "null" is skipped, leaving the view's current image
        // unchanged.
        if (src instanceof String && (TextUtils.isEmpty(src.toString())||src.toString().equals("null"))){
            return;
        }
        // A null source fails the instanceof test above, so it is caught here instead.
        if (src==null){
            return;
        }
        Glide.with(context).load(src).dontAnimate().into(dst);
    }

    public static void loadImage(Context context, Object src,@DrawableRes int loadingImage, ImageView dst) {
        if (((Activity)context).isFinishing()){
            return;
        }
        Glide.with(context).load(src).dontAnimate().placeholder(loadingImage).into(dst);
    }

    public static void loadImage(Context context, Object src,@DrawableRes int loadingImage, @DrawableRes int error, ImageView dst) {
        if (((Activity)context).isFinishing()){
            return;
        }
        Glide.with(context).load(src).dontAnimate().placeholder(loadingImage).error(error).into(dst);
    }

    public static void loadImage(Context context,Object src,CornersTransform cornersTransform, ImageView dst) {
        if (((Activity)context).isFinishing()){
            return;
        }
        // CenterCrop runs first, so the corners are rounded on the already cropped bitmap that
        // exactly fills the view.
        Glide.with(context).load(src).dontAnimate().transform(new CenterCrop(), cornersTransform).into(dst);
    }
    public static void loadImage(Context context,Object src,@DrawableRes int loadingImage,CornersTransform cornersTransform, ImageView dst) {
        if (((Activity)context).isFinishing()){
            return;
        }
        Glide.with(context).load(src).dontAnimate().placeholder(loadingImage).transform(new CenterCrop(), cornersTransform).into(dst);
    }
    public static void loadImage(Context context,Object src,@DrawableRes int loadingImage,@DrawableRes int error,CornersTransform cornersTransform, ImageView dst) {
        if (((Activity)context).isFinishing()){
            return;
        }
        Glide.with(context).load(src).dontAnimate().placeholder(loadingImage).error(error).transform(new CenterCrop(), cornersTransform).into(dst);
    }
}
