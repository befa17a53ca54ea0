// Stand-in for Glide 3's BitmapPool: only a type here; the one pool is t.i.o.c_2.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface BitmapPool {
}
