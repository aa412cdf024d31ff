// Stand-in for the HTTP client library's (2.x) FileCallback: a small replacement over OkHttp 3, written from this app's calls.
package com.lzy.okgo.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/**
 * Writes the downloaded body to destDir/fileName (the URL's last path part when fileName is null)
 * and reports the progress on the main thread.
 */
public abstract class FileCallback extends AbsCallback<File> {

    private final String destDir;
    private final String fileName;

    public FileCallback(String destDir, String fileName) {
        this.destDir = destDir;
        this.fileName = fileName;
    }

    /** progress runs from 0 to 1; networkSpeed is in bytes a second. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        String name = fileName != null ? fileName : response.request().url().pathSegments()
                .get(response.request().url().pathSize() - 1);
        File dir = new File(destDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File file = new File(dir, name);
        final long total = response.body().contentLength();
        long start = System.nanoTime();
        long current = 0;
        byte[] buffer = new byte[8192];
        Handler main = new Handler(Looper.getMainLooper());
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                current += n;
                final long done = current;
                final long speed = done * 1000 / Math.max(1, (System.nanoTime() - start) / 1000000);
                main.post(() -> downloadProgress(done, total, total > 0 ? (float) done / total : 0f, speed));
            }
        }
        return file;
    }
}
