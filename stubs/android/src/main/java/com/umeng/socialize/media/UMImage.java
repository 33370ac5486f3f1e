// Stands in for the UMeng social SDK's com.umeng.socialize.media.UMImage: an image to share (here a drawable
// resource, used as a web link's thumbnail).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final Context context;
    private final int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
