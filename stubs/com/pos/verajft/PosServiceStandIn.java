// Stand-in for the POS service app com.pos.verajft (its bound JPosRemoteService, IPosRemoteService) and its
// vendor host's device query (com.pos.wallet.http.HttpUrl.QUEST_DEVICE), which can't be had. start() answers
// the query on 127.0.0.1 (RealRequest sends it there while the system property jpos.api.base is set); pay()
// decrypts the trade JPosPayUtils hands over and keeps it in `trades`. No card is read here, so no trade is
// ever paid: the registered callback gets no answer.
package com.pos.verajft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PosServiceStandIn extends IPosRemoteService.Stub {
    public static final String API_BASE_PROPERTY = "jpos.api.base";
    public static final String PACKAGE = "com.pos.verajft";
    public static final String SERVICE = "com.pos.verajft.service.JPosRemoteService";
    /** The service app's version; the device query reports it as the current one. */
    public static final int VERSION = 1;
    /** The key JPosPayUtils encrypts the trade with. */
    private static final String TRADE_KEY = "YOUR_3DES_KEY";

    /** The trades handed over, each as the TradeInfo fields the SDK sent. */
    public final List<Map<String, Object>> trades = Collections.synchronizedList(new ArrayList<>());
    private final List<IPosRemoteCallBack> callBacks = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new Gson();
    private HttpServer server;

    /** Answers the device query on a free port and points the SDK at it; returns the base URL. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/device/query", exchange -> {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            Map<String, Object> jpos = new LinkedHashMap<>();
            jpos.put("respCode", "0000");
            jpos.put("currentVersion", VERSION);
            jpos.put("upFlag", "01");
            jpos.put("url", base + "/jpos.apk");
            Map<String, Object> union = new LinkedHashMap<>(jpos);
            union.put("currentVersion", String.valueOf(VERSION));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("jposSdkInfo", gson.toJson(jpos));
            info.put("unionSdkInfo", gson.toJson(union));
            byte[] body = gson.toJson(info).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(API_BASE_PROPERTY, base);
        return base;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(API_BASE_PROPERTY);
        }
    }

    @Override
    public void pay(String jsonBody) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(TRADE_KEY.getBytes(StandardCharsets.UTF_8), 24), "DESede"));
            String json = new String(cipher.doFinal(Base64.getDecoder().decode(jsonBody)), StandardCharsets.UTF_8);
            trades.add(gson.fromJson(json, new TypeToken<Map<String, Object>>() { }.getType()));
        } catch (Exception e) {
            throw new IllegalStateException("the trade can't be read", e);
        }
    }

    @Override
    public void registerCallBack(IPosRemoteCallBack callBack) {
        callBacks.add(callBack);
    }

    @Override
    public void unregisterCallBack(IPosRemoteCallBack callBack) {
        callBacks.remove(callBack);
    }
}
