/*
 * Copies an image from a content URI into a JPEG in the app's cache folder, for upload.
 */
package com.lorvanor.mukhales.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Decodes the picked image and writes it as JPEG to the app's cache folder as name + ".jpg",
     * the file that is then uploaded. Returns null when the image cannot be read or written.
     */
    public static File saveBitmapToFile(Context context, Uri uri, String name) {
        // A file of the same name is overwritten, because FileOutputStream truncates it.
        File file = new File(context.getCacheDir(), name + ".jpg");
        // try-with-resources closes both streams on every path; a missing URI throws
        // FileNotFoundException, which is an IOException, and so returns null.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // decodeStream returns null for data it cannot decode.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
                return null;
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

}
