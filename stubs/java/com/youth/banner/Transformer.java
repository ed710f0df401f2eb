/* Stand-in (youth Banner 1.4): the page change animations; pictures change without one. */
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = null;
}
