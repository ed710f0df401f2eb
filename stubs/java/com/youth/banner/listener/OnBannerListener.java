/* Stand-in (youth Banner 1.4): a tap on the banner picture at position. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
