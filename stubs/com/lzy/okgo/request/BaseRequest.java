// Stand-in for the HTTP client library's (2.x) BaseRequest: a small replacement over OkHttp 3, written from this app's calls.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One HTTP call, set up by chained calls and sent by {@link #execute}. R is the concrete request
 * type that each chained call returns.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {

    /**
     * OkHttp's default 10 s timeouts apply here; OkGo's own client defaults to 60 s.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    protected final String url;
    /** Non-null string parameters, in the order given. */
    protected final Map<String, String> params = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /** The shared client keeps no cache, so there is nothing to store or read under the key. */
    public R cacheKey(String cacheKey) {
        return self();
    }

    /** Only {@link CacheMode#DEFAULT} exists: every call goes out. */
    public R cacheMode(CacheMode cacheMode) {
        return self();
    }

    public R headers(String name, String value) {
        headers.set(name, value);
        return self();
    }

    /** Adds the map's entries (a null map adds none); entries with a null value are not sent. */
    public R params(Map<String, String> map) {
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                if (e.getValue() != null) {
                    params.put(e.getKey(), e.getValue());
                }
            }
        }
        return self();
    }

    /** Sets the method, URL and body of the OkHttp request. */
    protected abstract Request.Builder method(Request.Builder builder);

    /** The URL with the parameters in its query string. */
    protected HttpUrl urlWithParams() {
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            b.addQueryParameter(e.getKey(), e.getValue());
        }
        return b.build();
    }

    /** The parameters as an application/x-www-form-urlencoded body. */
    protected FormBody formBody() {
        FormBody.Builder b = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            b.add(e.getKey(), e.getValue());
        }
        return b.build();
    }

    /**
     * Sends the request through OkHttp's own threads. The callback hears onBefore, then
     * onSuccess (any answer but 404 and 5xx, whose body the caller reads) or onError (no answer,
     * 404 or 5xx, or a body that could not be read), then onAfter, all on the main thread.
     */
    public <T> void execute(final AbsCallback<T> callback) {
        onMain(() -> callback.onBefore(this));
        Request request;
        try {
            request = method(new Request.Builder().headers(headers.build()).tag(tag)).build();
        } catch (RuntimeException e) {
            onMain(() -> {
                callback.onError(null, null, e);
                callback.onAfter(null, e);
            });
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (r.code() == 404 || r.code() >= 500) {
                        fail(callback, call, r, new IOException("HTTP " + r.code() + " " + r.message()));
                        return;
                    }
                    T result = callback.convertSuccess(r);
                    onMain(() -> {
                        callback.onSuccess(result, call, r);
                        callback.onAfter(result, null);
                    });
                } catch (Exception e) {
                    fail(callback, call, response, e);
                }
            }
        });
    }

    private static <T> void fail(AbsCallback<T> callback, Call call, Response response, Exception e) {
        onMain(() -> {
            callback.onError(call, response, e);
            callback.onAfter(null, e);
        });
    }

    /** Runs at once when already on the main thread, else posts to it. */
    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
