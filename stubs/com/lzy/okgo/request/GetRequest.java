// Stand-in for the HTTP client library's (2.x) GetRequest: a small replacement over OkHttp 3, written from this app's calls.
package com.lzy.okgo.request;

import okhttp3.Request;

/** GET with the parameters in the query string. */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder method(Request.Builder builder) {
        return builder.url(urlWithParams()).get();
    }
}
