package com.cymenix.base_common.net;

import static org.junit.Assert.assertEquals;

import com.cymenix.base_common.model.base.CommonResponse;
import com.cymenix.base_common.model.member.UserModel;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * With cymenix.api.base set, a request for https://api.backend.example:PORT/PATH goes to BASE/PORT/PATH.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private HttpServer server;

    @After
    public void stop() {
        System.clearProperty(ApiClient.BASE_PROPERTY);
        server.stop(0);
    }

    @Test
    public void baseSettingRedirectsToPortAndPath() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/8883/meminfo/checkphone", exchange -> {
            byte[] body = "{\"respCode\":\"0000\",\"respMsg\":\"成功\",\"contents\":{\"id\":\"7\"}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty(ApiClient.BASE_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());

        CommonResponse<UserModel> reply = new ApiClient(new Gson()).getApiService()
                .checkPhone(Collections.singletonMap("phoneNumber", "13800000000")).blockingFirst();

        assertEquals("7", reply.getContents().getId());
    }
}
