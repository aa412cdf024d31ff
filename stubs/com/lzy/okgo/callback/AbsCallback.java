// Stand-in for the HTTP client library's (2.x) AbsCallback: a small replacement over OkHttp 3, written from this app's calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Told, on the main thread: onBefore, then onSuccess or onError, then onAfter.
 */
public abstract class AbsCallback<T> {

    public void onBefore(BaseRequest request) {
    }

    /** Turns a response into the result; runs on OkHttp's thread. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
    }

    /** After success (t set, e null) or error (t null, e set). */
    public void onAfter(T t, Exception e) {
    }
}
