// Stand-in for obfuscated Glide 3 DiskCacheStrategy (com.bumptech.glide.t.i.c_2); nothing is cached on disk here.
package com.bumptech.glide.t.i;

public enum c_2 {
    ALL, NONE, SOURCE, RESULT
}
