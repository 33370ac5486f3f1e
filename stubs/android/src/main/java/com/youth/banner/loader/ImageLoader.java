// Stand-in for ImageLoader of the youth banner (com.youth.banner.loader, 1.4.x): the app's
// subclass loads one banner item (whatever object was passed to setImages/update) into a page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * The banner library's ImageLoader also has createImageView, which makes each page's
     * ImageView; this stub has only displayImage.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
