/*
 * Adds an int form of initLeftTime to CountDownTimerView3.
 */
package com.sq.module_common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首页盲盒标签上的当天剩余时间，同 CountDownTimerView3
 */
public class CountDownTimerView1 extends CountDownTimerView3 {

    public CountDownTimerView1(Context context, AttributeSet attributeSet) {
        // This two-argument constructor is the one used when the view is inflated from XML.
        super(context, attributeSet);
    }

    public void initLeftTime(int type) {
        // The int is turned into text (2 becomes "2") and passed to CountDownTimerView3's
        // initLeftTime.
        initLeftTime(String.valueOf(type));
    }
}
