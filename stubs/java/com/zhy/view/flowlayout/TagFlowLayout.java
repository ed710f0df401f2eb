/*
 * Stand-in for zhy FlowLayout's TagFlowLayout (not served): a FlowLayout of tags. Its members
 * come with the screens that call them.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {
    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
