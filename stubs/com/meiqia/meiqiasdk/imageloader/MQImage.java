// Meiqia chat SDK MQImage stand-in: keeps the app's image loader.
package com.meiqia.meiqiasdk.imageloader;

public final class MQImage {
    private static MQImageLoader imageLoader;

    private MQImage() {
    }

    public static void setImageLoader(MQImageLoader loader) {
        imageLoader = loader;
    }

    public static MQImageLoader getImageLoader() {
        return imageLoader;
    }
}
