package com.cp.sdk.common.utils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** Stand-in for the closed SDK's JSON helper that LogReporter uses: org.json reads and writes the text. */
public class SimpleJson {

    public Object fromJson(String json) {
        try {
            return new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String fromHashMap(Map map) {
        return new JSONObject(map).toString();
    }
}
