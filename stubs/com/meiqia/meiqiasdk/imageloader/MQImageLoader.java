// Meiqia chat SDK MQImageLoader stand-in: the type an app's image loader registers as (the stand-in screen shows no images).
package com.meiqia.meiqiasdk.imageloader;

public interface MQImageLoader {
}
