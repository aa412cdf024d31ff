// Stand-in for the HTTP client library's (2.x) DeleteRequest: a small replacement over OkHttp 3, written from this app's calls.
package com.lzy.okgo.request;

import okhttp3.Request;

/** DELETE with the parameters in the query string. */
public class DeleteRequest extends BaseRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder method(Request.Builder builder) {
        return builder.url(urlWithParams()).delete();
    }
}
