/*
 * Stand-in for com.hintdesk.core.utils.JSONHttpClient, an outside library that no package
 * registry serves. Only what the app calls: Get, a real HTTP GET whose JSON body Gson parses.
 */
package com.hintdesk.core.utils;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class JSONHttpClient {

    /**
     * GETs url with params added to its query string, and parses the body as type.
     */
    public <T> T Get(String url, List<Map.Entry<String, String>> params, Class<T> type) {
        StringBuilder address = new StringBuilder(url);
        for (Map.Entry<String, String> param : params) {
            address.append(address.indexOf("?") < 0 ? '?' : '&')
                    .append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
        }
        try (Reader body = new InputStreamReader(new URL(address.toString()).openStream(),
                StandardCharsets.UTF_8)) {
            return new Gson().fromJson(body, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
