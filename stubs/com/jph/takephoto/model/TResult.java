// TakePhoto 4.x TResult: the picture handed to TakeResultListener.
package com.jph.takephoto.model;

public final class TResult {
    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
