/*
 * Callback contract for a file download: progress reports with sizes, fraction and speed, then
 * success with the saved File or failure.
 */
package com.dalvofen.operation.imazda.http.httpinterface;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public interface HttpDownloadInterface {
    void downloadProgress(long totalSize, long currentSize, float progress, long networkSpeed);

    void success(File file, Call call, Response response);

    void onError(Call call, Response response, Exception e);
}
