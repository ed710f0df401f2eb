/*
 * Scrolls itself forward a couple of pixels on each frame-length tick while running. It jumps back
 * to the first item once it can't scroll any further, and stops when it leaves the window.
 */
package com.sq.module_common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A ticker list that scrolls by itself while started, and starts again from the first item when
 * it reaches the end.
 */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * A 16 ms tick is about 60 steps a second.
     */
    private static final long TICK = 16;
    private boolean running;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (canScrollHorizontally(1) || canScrollVertically(1)) {
                // RecyclerView only scrolls along the axes its layout manager supports, so a
                // horizontal grid moves 2 px right on each tick, about 125 px a second.
                scrollBy(2, 2);
            } else {
                scrollToPosition(0);
            }
            // The runnable posts itself again; the chain ends only when running is false or the
            // callback is removed.
            postDelayed(this, TICK);
        }
    };

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        running = true;
        // Clearing the old callback first keeps a second start from running two chains at double
        // speed.
        removeCallbacks(poll);
        postDelayed(poll, TICK);
    }

    public void stop() {
        running = false;
        removeCallbacks(poll);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain on detach; once the view is attached again, it needs start() to scroll.
        stop();
        super.onDetachedFromWindow();
    }
}
