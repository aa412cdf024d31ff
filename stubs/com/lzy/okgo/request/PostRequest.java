// Stand-in for the HTTP client library's (2.x) PostRequest: a small replacement over OkHttp 3, written from this app's calls.
package com.lzy.okgo.request;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST. A JSON body (upJson) goes as application/json with any parameters in the query string;
 * else the parameters go multipart when files were added, form-encoded when not.
 */
public class PostRequest extends BaseRequest<PostRequest> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType OCTET = MediaType.get("application/octet-stream");

    private final Map<String, File> files = new LinkedHashMap<>();
    private final Map<String, String> fileNames = new LinkedHashMap<>();
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    /** Adds a file part named key, sent under fileName. */
    public PostRequest params(String key, File file, String fileName) {
        files.put(key, file);
        fileNames.put(key, fileName);
        return this;
    }

    /** Sends json as the body; null leaves the body to the parameters. */
    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected Request.Builder method(Request.Builder builder) {
        if (json != null) {
            return builder.url(urlWithParams()).post(RequestBody.create(JSON, json));
        }
        if (files.isEmpty()) {
            return builder.url(url).post(formBody());
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.addFormDataPart(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, File> e : files.entrySet()) {
            // Every file part goes as application/octet-stream here, whatever its name, unlike
            // OkGo, which guesses the part's media type from the file name.
            body.addFormDataPart(e.getKey(), fileNames.get(e.getKey()), RequestBody.create(OCTET, read(e.getValue())));
        }
        return builder.url(url).post(body.build());
    }

    /**
     * The file's bytes, read before anything is sent: a file that can't be read fails this call
     * alone, where a body failing half-written would leave its connection to the next call.
     */
    private static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
