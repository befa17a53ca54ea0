// TakePhoto 4.x CompressConfig: maximum file size in bytes and optional pixel down-scaling.
package com.jph.takephoto.compress;

public final class CompressConfig {
    int maxSize = 100 * 1024;
    int maxPixel = 1200;
    boolean enablePixelCompress = true;

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        // When disabled, this gives Integer.MAX_VALUE; the library returns maxPixel and checks the
        // flag separately.
        return enablePixelCompress ? maxPixel : Integer.MAX_VALUE;
    }

    public static final class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder enablePixelCompress(boolean enable) {
            config.enablePixelCompress = enable;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
