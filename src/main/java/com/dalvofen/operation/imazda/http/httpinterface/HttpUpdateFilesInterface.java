/*
 * Callback contract for a file upload: a start notice, then success with a BEAN result or failure
 * details.
 */
package com.dalvofen.operation.imazda.http.httpinterface;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类说明：
 * 文件上传接口
 */
public interface HttpUpdateFilesInterface<BEAN> {
    void onstart();

    void success(BEAN bean, Call call, Response response);

    void onError(Call call, Response response, Exception e);
}
