// Stand-in for obfuscated Glide 3 GlideAnimation (com.bumptech.glide.w.i.e_2).
package com.bumptech.glide.w.i;

import com.bumptech.glide.request.animation.GlideAnimation;

public interface e_2<R> extends GlideAnimation<R> {
}
