// Stand-in for App Inventor's Web: a real HTTP GET of Url, answered by GotText(url, responseCode,
// responseType, responseContent) on its screen after the current event; and JSON to YAIL values
// (lists as ArrayLists, objects as LinkedHashMaps) with org.json.
package com.google.appinventor.components.runtime;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Web {
    private final Form form;
    private String url = "";

    public Web(Form form) {
        this.form = form;
    }

    public String Url() {
        return url;
    }

    public void Url(String url) {
        this.url = url;
    }

    /**
     * The request blocks the calling thread until the body is read, and a failed connection throws
     * a runtime error. App Inventor's Web runs Get in the background and reports such a failure
     * through the screen's ErrorOccurred instead.
     */
    public void Get() {
        String requested = url;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(requested).openConnection();
            int code = connection.getResponseCode();
            InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String content = body == null ? "" : new String(body.readAllBytes(), StandardCharsets.UTF_8);
            form.post(this, "GotText", requested, code, String.valueOf(connection.getContentType()), content);
        } catch (IOException e) {
            throw new YailRuntimeError("Unable to get a response with the specified URL: " + requested, "Web Error");
        }
    }

    public Object JsonTextDecodeWithDictionaries(String jsonText) {
        return decode(jsonText);
    }

    static String encode(Object value) {
        return JSONObject.valueToString(value);
    }

    static Object decode(String json) {
        return yail(new JSONTokener(json).nextValue());
    }

    private static Object yail(Object json) {
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            ((JSONArray) json).forEach(item -> list.add(yail(item)));
            return list;
        }
        if (json instanceof JSONObject) {
            Map<Object, Object> dictionary = new LinkedHashMap<>();
            ((JSONObject) json).keySet().forEach(key -> dictionary.put(key, yail(((JSONObject) json).get(key))));
            return dictionary;
        }
        if (json instanceof BigDecimal) {
            return ((BigDecimal) json).doubleValue();
        }
        if (json instanceof BigInteger) {
            return ((BigInteger) json).longValue();
        }
        return json == JSONObject.NULL ? null : json;
    }
}
