// Stand-in for the HTTP client library's (2.x) CacheMode: a small replacement over OkHttp 3, written from this app's calls.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Follow HTTP's own cache rules; the shared OkHttp client keeps no cache, so every call goes out. */
    DEFAULT
}
