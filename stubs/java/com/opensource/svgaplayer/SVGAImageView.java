/*
 * Stand-in for the SVGA animation player (not served): a plain ImageView; there are no SVGA
 * animations to play here.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing moves: the player draws what it was given, still. */
    public void startAnimation() {
    }
}
