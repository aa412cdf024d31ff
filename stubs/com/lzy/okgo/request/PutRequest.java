// Stand-in for the HTTP client library's (2.x) PutRequest: a small replacement over OkHttp 3, written from this app's calls.
package com.lzy.okgo.request;

import okhttp3.Request;

/** PUT with the parameters form-encoded in the body. */
public class PutRequest extends BaseRequest<PutRequest> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder method(Request.Builder builder) {
        return builder.url(url).put(formBody());
    }
}
