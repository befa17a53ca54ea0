// Stand-in for Glide 3's DiskCacheStrategy; nothing is cached on disk here.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    ALL, NONE, SOURCE, RESULT
}
