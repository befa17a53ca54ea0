package com.cymenix.app;

import com.meiqia.meiqiasdk.imageloader.MQImageLoader;

/**
 * The image loader the customer-service chat is given (the chat stand-in loads no images).
 */
public class GlideImageLoader implements MQImageLoader {
}
