// Stand-in for OnBannerListener of the youth banner (com.youth.banner.listener, 1.4.x): a tap on
// a page, with the 0-based index of its item in the image list.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
