/*
 * Turns a request model into a signed parameter map and, for uploads, into multipart bodies.
 * buildSignedParams reads every field without MaskedField, across the class hierarchy, through its
 * public getter. It merges those values over fixed device defaults, then adds an MD5 sign built
 * from the sorted entries and the merchant secret. The two upload builders wrap each signed value
 * as a text part and add the image files as binary parts.
 */
package com.cymenix.base_common.base2;

import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.cymenix.base_common.model.cert.ReqAnalysisCradModel;
import com.cymenix.base_common.model.cert.ReqLivenessCheckModel;
import com.cymenix.base_common.network.MaskedField;
import com.cymenix.base_common.util.DateFormats;
import com.cymenix.private_lib.MerchantConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 为接口请求生成带签名的参数
 */

public class BaseRepository {
  public RequestBody createTextBody(String text) {
    return RequestBody.create(MediaType.parse("text/plain"), text);
  }

  //上传文件的参数
  public HashMap<String, RequestBody> buildCardAnalysisParts(MerchantConfig keyConfig, ReqAnalysisCradModel model) {
    Map<String, String> map = buildSignedParams(keyConfig, model);
    HashMap<String, RequestBody> params = new HashMap<>();
    for (String key : map.keySet()) {

      params.put(key, createTextBody(map.get(key)));
    }
    // For a file named a.jpg the key reads cardPic"; filename="a.jpg, so once it is wrapped in a
    // quoted form-data name it also carries a filename attribute.
    params.put("cardPic\"; filename=\"" + model.getCardPic().getName(), RequestBody.create(MediaType.parse("application/octet-stream"),
        model.getCardPic()));
    return params;
  }

  public HashMap<String, RequestBody> buildLivenessParts(MerchantConfig keyConfig, ReqLivenessCheckModel model) {
    Map<String, String> map = buildSignedParams(keyConfig, model);
    HashMap<String, RequestBody> params = new HashMap<>();

    for (String key : map.keySet()) {
      params.put(key, createTextBody(map.get(key)));
    }
    params.put("firstPic\"; filename=\"" + model.getFirstPic().getName(), RequestBody.create(MediaType.parse("application/octet-stream"),
        model.getFirstPic()));
    params.put("secondPic\"; filename=\"" + model.getSecondPic().getName(), RequestBody.create(MediaType.parse("application/octet-stream"),
        model.getSecondPic()));
    return params;
  }

  // 生成签名参数, 模型字段会覆盖同名的默认参数
  public Map<String, String> buildSignedParams(MerchantConfig keyConfig, Object model) {
    Field[] fields;
    Map<String, String> signedMap = new HashMap<>();
    Map<String, String> paramMap = new HashMap<>();
    if (model == null) {
      return null;
    }
    fields = collectFields(model);
    for (Field field : fields) {
      String name = field.getName();
      // Fields whose getter is missing, not public, or returns null are left out, so they take no
      // part in the sign.
      if (invokeGetter(name, model) != null) {
        paramMap.put(name, String.valueOf(invokeGetter(name, model)));
      }
    }
    signedMap.put("tatId", keyConfig.getAppKey());
    signedMap.put("serverType", "1");
    signedMap.put("registrationId", "test");
    signedMap.put("phoneSysType", "1");
    signedMap.put("reqTime", DateFormats.getNowTime());
    signedMap.put("appVersion", AppUtils.getAppVersionName() + "-" + AppUtils.getAppVersionCode());
    signedMap.putAll(paramMap);
    // The sign covers every entry already present, defaults included, and is added last so it is
    // not part of its own input.
    signedMap.put("sign", signParams(signedMap, keyConfig));
    return signedMap;
  }

  public static Field[] collectFields(Object model) {
    Class<?> clazz = model.getClass();
    List<Field> fieldList = new ArrayList<>();
    while (clazz != null) {
      for (Field field : clazz.getDeclaredFields()) {
        // 跳过带 MaskedField 注解的字段
        if (!field.isAnnotationPresent(MaskedField.class)) {
          fieldList.add(field);
        }
      }

      // Walking up to Object also collects inherited fields, so a subclass model sends its
      // parent's fields too.
      clazz = clazz.getSuperclass();
    }
    Field[] fields = new Field[fieldList.size()];
    fieldList.toArray(fields);
    return fields;
  }

  private String signParams(Map<String, String> map, MerchantConfig keyConfig) {
    StringBuffer sb = new StringBuffer();
    String[] keys = map.keySet().toArray(new String[map.size()]);
    // Natural String order is case-sensitive, with uppercase before lowercase. For example,
    // {tatId=k, appVersion=v} becomes appVersion=v&tatId=k& before the secret suffix.
    Arrays.sort(keys);
    for (String key : keys) {
      sb.append(key);
      sb.append("=");
      sb.append(map.get(key));
      sb.append("&");
    }
    // The loop's trailing & separates the last pair from the priKey entry, so the hashed string
    // ends with priKey= followed by the app secret.
    String unsignedStr = sb.append("priKey").append("=")
        .append(keyConfig.getAppSecret()).toString();
    // getBytes uses the platform default charset, and the MD5 hex digest is lowercased.
    String sign = EncryptUtils.encryptMD5ToString(unsignedStr.getBytes()).
        toLowerCase();
    return sign;
  }

  // 通过反射调用属性的 getter 取值
  public Object invokeGetter(String propertyName, Object model) {
    // Builds a JavaBean-style name, so amount becomes getAmount. Boolean getters that start with
    // is are never tried.
    propertyName = "get" + propertyName.substring(0, 1).toUpperCase() + propertyName.substring(1);
    try {
      // getMethod finds public methods only, inherited ones included. Any lookup or invocation
      // failure is logged and yields null.
      Method method = model.getClass().getMethod(propertyName);
      return method.invoke(model);
    } catch (Exception e) {
      Log.e("BaseRepository", e.getMessage());
    }
    return null;
  }
}
