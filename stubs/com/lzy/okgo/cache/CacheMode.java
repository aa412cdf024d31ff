// Stand-in for OkGo 2.x's CacheMode: a small replacement over OkHttp 3, written from this app's calls.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Follow HTTP's own cache rules; the shared OkHttp client keeps no cache, so every call goes out. */
    DEFAULT
}
