/*
 * Stores values as files under the cache folder: Java serialization for objects, UTF-8 bytes for
 * strings and PNG for bitmaps. Each get call builds a new instance over the same folder, so
 * instances share state only through those files. A write failure deletes the key's file, and a
 * read failure returns null, so callers see a missing entry rather than an exception.
 */
package com.dalvofen.operation.imazda.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * 本地文件缓存：每个 key 一个文件，存放在应用缓存目录的 ACache 文件夹下
 */
public class ACacheUtil {

    private final File cacheDir;

    private ACacheUtil(File cacheDir) {
        this.cacheDir = cacheDir;
        // Creates the folder up front, since FileOutputStream cannot create missing parent
        // directories.
        cacheDir.mkdirs();
    }

    public static ACacheUtil get(Context context) {
        return new ACacheUtil(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, Object value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            file(key).delete();
        }
    }

    /** Keeps the string as text: {@link #getAsObject} gives no object for it, so putting "" clears an entry. */
    public void put(String key, String value) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes("UTF-8"));
        } catch (Exception e) {
            file(key).delete();
        }
    }

    public Object getAsObject(String key) {
        if (!file(key).exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(key)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public List getAsList(String key) {
        Object value = getAsObject(key);
        return value instanceof List ? (List) value : null;
    }

    public void put(String key, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            file(key).delete();
        }
    }

    public Bitmap getAsBitmap(String key) {
        // BitmapFactory.decodeFile returns null for an undecodable file, so a corrupt entry also
        // reads as null.
        return file(key).exists() ? BitmapFactory.decodeFile(file(key).getPath()) : null;
    }

    public void clear() {
        File[] files = cacheDir.listFiles();
        // listFiles returns null when the folder is missing or unreadable, hence the check.
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private File file(String key) {
        // The file name is the decimal hashCode of the key, so two keys with equal hash codes
        // share one file; a null key throws.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }
}
