/*
 * Helpers that turn a picked image URI into a file path and decode that file scaled down to about
 * a requested size. decodeSampledBitmap first reads only the image bounds. It then picks a
 * subsampling factor with calculateInSampleSize and decodes the file a second time with that
 * factor.
 */
package com.galtedor.photogridcollageultimate.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.IOException;

public class BitmapLoader {
    public static String getRealPathFromUri(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            // A null cursor falls back to the URI's own path. getColumnIndexOrThrow throws
            // IllegalArgumentException if the provider has no DATA column.
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor == null) {
                return uri.getPath();
            } else {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // Only the first row is read. With no row, the URI's own path is returned.
                return cursor.moveToFirst() ? cursor.getString(column_index) : uri.getPath();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Picks the smaller of the rounded width and height ratios, so the image shrinks only as far
     * as the looser side allows. For example, 4000x3000 with a request of 1000x1000 gives ratios 4
     * and 3, so the result is 3. It returns 1 when both sides already fit. reqWidth and reqHeight
     * must be positive.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (width > reqWidth || height > reqHeight) {

            // Calculate ratios of width and height to requested width and height
            final int widthRatio = Math.round((float) width / reqWidth);
            final int heightRatio = Math.round((float) height / reqHeight);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = widthRatio < heightRatio ? widthRatio : heightRatio;
        }

        return inSampleSize;
    }
    public static Bitmap decodeSampledBitmap(String imagePath, int reqWidth, int reqHeight) {
        Bitmap bm = null;
        try {

            FileInputStream is = new FileInputStream(imagePath);

            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            // The bounds pass uses up the stream, so the file is opened again for the real decode.
            is.close();

            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            if (options.outHeight > reqHeight || options.outWidth > reqWidth)
                decodeOptions.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

            is = new FileInputStream(imagePath);
            bm = BitmapFactory.decodeStream(is, null, decodeOptions);
            is.close();

        } catch (IOException e) {
        }

        // Null when the file can't be read or decoded.
        return bm;
    }
}
