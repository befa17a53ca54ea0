// JPos wallet SDK RealRequest (vendor file missing from the tree): runs RequestUtil's GET/POST/upload on OkHttp, blocking.
package com.pos.wallet.http;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RealRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public RealResponse getData(String url, Map<String, String> headerMap) {
        return run(builder(url, headerMap).get());
    }

    public RealResponse postData(String url, String body, String bodyType, Map<String, String> headerMap) {
        MediaType type = MediaType.parse(bodyType == null ? "application/x-www-form-urlencoded" : bodyType);
        return run(builder(url, headerMap).post(RequestBody.create(type, body == null ? "" : body)));
    }

    public RealResponse uploadFile(String url, File file, List<File> fileList, Map<String, File> mapFile, String fillKey,
                                   String mediaType, Map<String, String> paramsMap, Map<String, String> headerMap,
                                   CallBackUtil callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MediaType type = MediaType.parse(mediaType == null ? "application/octet-stream" : mediaType);
        if (paramsMap != null) {
            for (Map.Entry<String, String> e : paramsMap.entrySet()) {
                body.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        if (file != null) {
            body.addFormDataPart(fillKey, file.getName(), RequestBody.create(type, file));
        }
        if (fileList != null) {
            for (File f : fileList) {
                body.addFormDataPart(fillKey, f.getName(), RequestBody.create(type, f));
            }
        }
        if (mapFile != null) {
            for (Map.Entry<String, File> e : mapFile.entrySet()) {
                body.addFormDataPart(e.getKey(), e.getValue().getName(), RequestBody.create(type, e.getValue()));
            }
        }
        return run(builder(url, headerMap).post(body.build()));
    }

    private static Request.Builder builder(String url, Map<String, String> headerMap) {
        // The POS service stand-in answers the vendor host while it runs (com.pos.verajft.PosServiceStandIn).
        String base = System.getProperty("jpos.api.base");
        Request.Builder builder = new Request.Builder().url(base == null ? url : url.replace("https://jpos.backend.example", base));
        if (headerMap != null) {
            for (Map.Entry<String, String> e : headerMap.entrySet()) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        return builder;
    }

    private static RealResponse run(Request.Builder request) {
        RealResponse result = new RealResponse();
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            result.code = response.code();
            result.body = response.body() == null ? "" : response.body().string();
        } catch (IOException | RuntimeException e) {
            result.code = -1;
            result.exception = e;
        }
        return result;
    }
}
