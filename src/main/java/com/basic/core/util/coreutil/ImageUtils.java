/*
 * Bitmap helpers for blurring, decoding, view capture and saving to MediaStore. fastBlur shrinks
 * the bitmap first so the blur runs over fewer pixels, then runs boxBlur once along rows and once
 * down columns; the result stays at the reduced size. save2Album inserts a MediaStore row, streams
 * the compressed bitmap into it, and deletes the row if writing fails. It is the only helper here
 * that needs AppContext set.
 */
package com.basic.core.util.coreutil;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.basic.core.app.AppContext;
import com.basic.core.util.LogcatUtil;

import java.io.IOException;
import java.io.OutputStream;

public class ImageUtils {

    /**
     * Scales the bitmap down by scale, then box-blurs it with the radius in pixels. Returns a new
     * bitmap, null for null.
     */
    public static Bitmap fastBlur(Bitmap src, float scale, float radius) {
        if (src == null) {
            return null;
        }
        // Each side is at least 1, so a tiny scale still gives a valid bitmap: 100 px at scale
        // 0.001 rounds to 0 and becomes 1.
        int w = Math.max(1, Math.round(src.getWidth() * scale));
        int h = Math.max(1, Math.round(src.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(src, w, h, true);
        int[] pixels = new int[w * h];
        scaled.getPixels(pixels, 0, w, 0, 0, w, h);
        // A negative radius becomes 0. A radius of 0 leaves every pixel unchanged, since each
        // window then holds only the pixel itself.
        int r = Math.max(0, (int) radius);
        // A horizontal pass and then a vertical pass give the mean over a (2r+1) by (2r+1) square,
        // using two one-dimensional passes.
        pixels = boxBlur(boxBlur(pixels, w, h, r, true), w, h, r, false);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Each pixel becomes the mean of the pixels within r along a row (or a column).
     */
    private static int[] boxBlur(int[] in, int w, int h, int r, boolean horizontal) {
        // Results go to a new array, so each pixel's window reads only pixels from before this
        // pass.
        int[] out = new int[in.length];
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges and n counts only the pixels inside it, so
                // with r = 2 the first pixel averages 3 values, not 5.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    // The row pass reads line * w + k along a row; the column pass reads k * w +
                    // line down a column.
                    int p = in[horizontal ? line * w + k : k * w + line];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Integer division truncates each channel's mean: channel values 1 and 2 average
                // to 1.
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }

    /**
     * Returns null for null or empty bytes; BitmapFactory also returns null for data it cannot
     * decode.
     */
    public static Bitmap bytes2Bitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap view2Bitmap(View view) {
        // The view must be laid out first: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Writes the bitmap into the device's Pictures collection. Returns the new image's Uri, or null
     * when it could not be written.
     */
    public static Uri save2Album(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        }
        // Any format other than JPEG or PNG is named webp.
        String suffix = format == Bitmap.CompressFormat.JPEG ? "jpg" : format == Bitmap.CompressFormat.PNG ? "png" : "webp";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + "." + suffix);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + (suffix.equals("jpg") ? "jpeg" : suffix));
        // RELATIVE_PATH exists only from Android Q on; earlier systems keep the image where the
        // store places it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = AppContext.getAppContext().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        // try-with-resources closes the stream before the uri is returned.
        try (OutputStream os = resolver.openOutputStream(uri)) {
            // Quality 100 affects JPEG and WEBP; PNG ignores it.
            if (os != null && bitmap.compress(format, 100, os)) {
                return uri;
            }
        } catch (IOException e) {
            LogcatUtil.d(e.getMessage());
        }
        // Reached after an IOException, a null stream or a failed compress; the inserted row is
        // deleted so no empty entry is left behind.
        resolver.delete(uri, null, null);
        return null;
    }
}
