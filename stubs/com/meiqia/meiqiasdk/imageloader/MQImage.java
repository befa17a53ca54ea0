// Meiqia chat SDK MQImage stand-in: takes the app's image loader (the stand-in chat screen shows no images).
package com.meiqia.meiqiasdk.imageloader;

public final class MQImage {
    private MQImage() {
    }

    /**
     * The loader is dropped in this stub; the Meiqia SDK keeps it to load chat images.
     */
    public static void setImageLoader(MQImageLoader loader) {
    }
}
