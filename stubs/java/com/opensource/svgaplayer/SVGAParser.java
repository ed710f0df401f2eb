/* Stand-in (SVGA player): no SVGA file can be decoded here, so every parse reports an error. */
package com.opensource.svgaplayer;

import android.content.Context;

public class SVGAParser {
    public SVGAParser(Context context) {
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public void parse(String assetsName, ParseCompletion callback) {
        callback.onError();
    }
}
