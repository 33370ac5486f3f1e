/*
 * Pages through a list of image URLs, showing each in a zoomable PhotoView loaded by Glide, and
 * tapping an image finishes the hosting activity. Pages are created in instantiateItem and removed
 * in destroyItem, and the view itself is the page key that isViewFromObject compares. The context
 * of the last container is stored for the handler's toast.
 */
package com.jm.fazhanggui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class MyImageAdapter extends PagerAdapter {
    private List<String> imageUrls;
    public static final String TAG = "MyImageAdapter";
    private Context context;

    public MyImageAdapter(List<String> imageUrls) {
        super();
        this.imageUrls = imageUrls;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // Stored so the handler below has a context for its toast; it stays null until the first
        // page is created.
        context = container.getContext();
        final String url = imageUrls.get(position);
        PhotoView view = new PhotoView(container.getContext());
        Glide.with(container.getContext()).load(url).into(view);
        container.addView(view);
        view.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float v, float v1) {
                ((Activity) container.getContext()).finish();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        return view;
    }

    @Override
    public int getCount() {
        if (imageUrls != null) {
            return imageUrls.size();
        }
        return 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // 相当于每次调用刷新所有视图
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message code 1 shows the save-succeeded toast; other codes are ignored.
            if (msg.what == 1) {
                Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
            }
        }
    };

}
