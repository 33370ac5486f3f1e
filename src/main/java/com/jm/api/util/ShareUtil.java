package com.jm.api.util;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享
 */
public class ShareUtil {

    private Activity activity;

    public ShareUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * 分享链接
     *
     * @param media       分享平台（微信、朋友圈...）
     * @param url         链接
     * @param title       标题
     * @param thumbRes    缩略图资源 id
     * @param description 描述
     */
    public void shareUrl(SHARE_MEDIA media, String url, String title, int thumbRes, String description) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(activity, thumbRes));
        web.setDescription(description);
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(shareListener).share();
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };
}
