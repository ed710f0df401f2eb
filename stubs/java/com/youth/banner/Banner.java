/*
 * Stand-in for the youth Banner 1.4 view (only its 2.x API is served): an image carousel that
 * shows one picture at a time, moves to the next every delayTime ms while auto play is on, and
 * reports taps with the picture's position.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures are stacked children of this frame, shown one at a time rather than as ViewPager pages,
 * so they cannot be swiped. The page listener hears only onPageSelected, and auto play does not
 * pause while the banner is touched, unlike Banner 1.4.
 */
public class Banner extends FrameLayout {
    private final List<View> pages = new ArrayList<>();
    private List<?> images = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private ViewPager.OnPageChangeListener pageListener;
    private int delayTime = 2000;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!pages.isEmpty()) {
                show((current + 1) % pages.size());
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    /** Only the plain picture style is drawn. */
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    /** Pictures change without an animation. */
    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        return this;
    }

    /** No indicator is drawn. */
    public Banner setIndicatorGravity(int type) {
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    /** Builds one page a picture and shows the first. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        removeAllViews();
        pages.clear();
        for (int i = 0; i < images.size(); i++) {
            View page = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), images.get(i), page);
            final int position = i;
            page.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pages.add(page);
        }
        show(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(next);
        postDelayed(next, delayTime);
    }

    public void stopAutoPlay() {
        removeCallbacks(next);
    }

    private void show(int position) {
        current = position;
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        if (pageListener != null && !pages.isEmpty()) {
            pageListener.onPageSelected(position);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
