// Stand-in for the HTTP client library's (2.x) StringCallback: a small replacement over OkHttp 3, written from this app's calls.
package com.lzy.okgo.callback;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertSuccess(Response response) throws Exception {
        return response.body().string();
    }
}
