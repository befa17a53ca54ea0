/*
 * OkHttp interceptor that logs each request's URL and body and the response body, then checks the
 * response as a CommonResponse envelope. The request is sent unchanged. The response body is read
 * fully into memory, decoded to a string, parsed with the injected Gson and handed on as a new
 * body built from that string. A body that fails to parse, or whose isValid() is false, ends the
 * call with a RuntimeException instead of returning the response.
 */
package com.cymenix.base_common.network;

import com.google.gson.Gson;
import com.cymenix.base_common.model.base.CommonResponse;
import com.cymenix.private_lib.NoOpReporter;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;

public class LoggingInterceptor implements Interceptor {
    private final Charset charset = Charset.forName("UTF-8");
    private Gson gson;

    public LoggingInterceptor(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        NoOpReporter.log("MyInterceptor", "requestURL--->" + request.url().toString());
        RequestBody requestBody = request.body();
        Buffer buffer = new Buffer();
        // A request without a body, such as a GET, has a null requestBody and logs an empty
        // body here.
        if (requestBody != null) {
            requestBody.writeTo(buffer);
        }
        // The request body is decoded with the platform default charset, while the response uses
        // the charset chosen below.
        String requestBodyString = buffer.readString(Charset.defaultCharset());
        NoOpReporter.log("MyInterceptor", "requestBody-->" + requestBodyString);

        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();

        BufferedSource source = responseBody.source();
        // Requests the whole body so the buffer below holds every byte before it is decoded.
        source.request(Long.MAX_VALUE);
        Buffer responseBuffer = source.buffer();

        // UTF-8 is used when the response has no content type or its content type names no
        // charset.
        Charset responseCharset = this.charset;
        MediaType mediaType = responseBody.contentType();
        if (mediaType != null) {
            responseCharset = mediaType.charset(this.charset);
        }

        // Reading from a clone leaves the source buffer's bytes in place.
        String bodyString = responseBuffer.clone().readString(responseCharset);
        NoOpReporter.log("MyInterceptor", "bodyString" + bodyString);
        CommonResponse resp = null;
        try {
            resp = this.gson.fromJson(bodyString, CommonResponse.class);
        } catch (Exception ex) {
            //这边特殊处理是当前台返回结果不对
            throw new RuntimeException(ex.getMessage());
        }
        //这边是根据resp中数据进行筛选是否返回成功，若失败抛出异常内容为后台返回respMsg
        if (!resp.isValid()) {
            String errorMsg = resp.getRespMsg();
            // The exception message is the server's respMsg, so callers see the server's error
            // text.
            throw new RuntimeException(errorMsg);
        }
        // The body was consumed into a string above, so downstream readers get a fresh body with
        // the same media type; a null media type passes through as null.
        ResponseBody newBody = ResponseBody.create(mediaType, bodyString);
        return response.newBuilder().body(newBody).build();
    }
}
