package com.dalvofen.operation.imazda.utils.camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.FileOutputStream;

public class ImageUtils {

    /** The bitmap turned by angle degrees (the same bitmap for 0 or null). */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        // Any multiple of 360, including 0 and -360, returns the same bitmap.
        if (bitmap == null || angle % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // For 90 or 270 the result's width and height are swapped; true filters for smoother
        // edges.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Writes the bitmap as JPEG to the path. */
    public static void saveMyBitmap(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        try {
            // Overwrites any file at the path; errors are only printed.
            FileOutputStream out = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
