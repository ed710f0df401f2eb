/* Stand-in (SVGA player): a decoded animation; none is ever made here. */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
