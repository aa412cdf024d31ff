package com.dalvofen.operation.imazda.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import com.dalvofen.operation.imazda.utils.camera.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Photo helpers for the avatar, feedback and real-name uploads: read a picked or taken photo
 * scaled down, turn it upright, and write it to the file that is uploaded.
 */
public class PhotoUtils {

    /** Longest side a loaded photo is scaled down to (by powers of two). */
    private static final int MAX_SIDE = 1280;

    /** The photo behind the uri, scaled down; null if it can't be read. */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the size, not the pixels.
            bounds.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            int sample = 1;
            // Doubles until the longest side fits: 4000×3000 goes to 2 (2000), then 4 (1000),
            // giving 1000×750. Unreadable bounds (-1) leave the sample at 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            // Also reached when the resolver gives no stream and the null throws.
            return null;
        }
    }

    /**
     * The file a photo uri stands for: the file itself for a file uri, else a file of its own in
     * the app's cache (a picked gallery item is not overwritten).
     */
    public static File getFileFromUri(Context context, Uri uri) {
        // uri must not be null.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // The same uri always maps to the same file, so a later save overwrites it. A uri with no
        // path segment gives "photo_null.jpg".
        return new File(dir, "photo_" + uri.getLastPathSegment() + ".jpg");
    }

    /** Writes the bitmap as JPEG into the file and returns the file. */
    public static File saveBitmapFile(Bitmap bitmap, File file) {
        if (bitmap == null) {
            // With no bitmap, the file is returned untouched and may not exist.
            return file;
        }
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            // Write errors are only printed; the file is returned even if it is missing or
            // partial.
            e.printStackTrace();
        }
        return file;
    }

    /** The rotation (0, 90, 180, 270) the camera recorded in the photo's EXIF data. */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    // Mirrored orientations also give 0.
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /** The bitmap turned by angle degrees. */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        return ImageUtils.rotaingImageView(angle, bitmap);
    }
}
