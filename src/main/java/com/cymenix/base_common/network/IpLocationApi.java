/*
 * Retrofit declaration of a GET request for IP-based location, emitted as a raw response body.
 */
package com.cymenix.base_common.network;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

import io.reactivex.Observable;

public interface IpLocationApi {
    @GET("https://restapi.amap.com/v3/ip?key=YOUR_AMAP_API_KEY")
    Observable<ResponseBody> getLocation();

}
