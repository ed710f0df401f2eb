/*
 * Stand-in for the youth Banner 1.4 view (only its 2.x API is served): an image carousel. Its
 * members come with the screens that call them.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
