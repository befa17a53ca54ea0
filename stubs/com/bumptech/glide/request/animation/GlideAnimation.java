// Stand-in for Glide 3's GlideAnimation: only a type here; results are shown without animation.
package com.bumptech.glide.request.animation;

public interface GlideAnimation<R> {
}
