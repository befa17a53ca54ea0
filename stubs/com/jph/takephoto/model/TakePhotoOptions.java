// TakePhoto 4.x TakePhotoOptions: whether to turn the photo upright from its EXIF orientation.
package com.jph.takephoto.model;

public final class TakePhotoOptions {
    boolean correctImage;

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static final class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
