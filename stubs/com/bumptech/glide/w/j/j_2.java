// Stand-in for obfuscated Glide 3 SimpleTarget (com.bumptech.glide.w.j.j_2) whose callback takes the obfuscated GlideAnimation.
package com.bumptech.glide.w.j;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.w.i.e_2;

public abstract class j_2<Z> extends SimpleTarget<Z> {
    public j_2() {
    }

    public j_2(int width, int height) {
        super(width, height);
    }

    public abstract void onResourceReady(Z resource, e_2<? super Z> transition);

    @Override
    public final void onResourceReady(Z resource, GlideAnimation<? super Z> glideAnimation) {
        onResourceReady(resource, (e_2<? super Z>) null);
    }
}
