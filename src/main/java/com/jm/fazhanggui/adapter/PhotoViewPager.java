/*
 * ViewPager whose interception step catches IllegalArgumentException and treats it as no
 * interception.
 */
package com.jm.fazhanggui.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可缩放图片（PhotoView）的 ViewPager。
 * PhotoView 多点缩放时 ViewPager 拦截事件会抛出 IllegalArgumentException（pointerIndex out of range），这里吞掉该异常。
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event with the child, so the pager does not start a swipe
            // on the event that failed.
            return false;
        }
    }
}
