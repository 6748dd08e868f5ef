/*
 * Background task that re-encodes a photo as JPEG at quality 80 into a target folder under the
 * same file name. It copies the source's EXIF orientation onto the copy and optionally deletes the
 * source. It then hands the new path, or null on any failure, to the callback on the main thread
 * together with the caller's requestCode.
 */
package com.altenor.geolocationphotocamera.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressAsyncTask extends AsyncTask<String, Void, String> {

    private static final int QUALITY = 80;

    private final CompressResponseInterface compressResponseInterface;
    private final int requestCode;
    private final boolean deleteSource;

    public interface CompressResponseInterface {
        void onCompressResponse(int requestCode, String data);
    }

    public CompressAsyncTask(Context context, CompressResponseInterface compressResponseInterface, int requestCode, boolean deleteSource) {
        this.compressResponseInterface = compressResponseInterface;
        this.requestCode = requestCode;
        this.deleteSource = deleteSource;
    }

    @Override
    protected String doInBackground(String... params) {
        // params[0] is the source photo's path and params[1] the destination folder; both must be
        // present.
        File source = new File(params[0]);
        File folder = new File(params[1]);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath());
        if (bitmap == null) {
            // A missing or undecodable source yields null and leaves the source file in place.
            return null;
        }
        File compressed = new File(folder, source.getName());
        try {
            FileOutputStream fos = new FileOutputStream(compressed);
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            fos.close();
            if (!written) {
                return null;
            }
            // the upright turn is read from the EXIF orientation later, so the copy keeps it
            String orientation = new ExifInterface(source.getPath()).getAttribute(ExifInterface.TAG_ORIENTATION);
            if (orientation != null) {
                ExifInterface exif = new ExifInterface(compressed.getPath());
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                exif.saveAttributes();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Reached only after a successful write, so a failure never deletes the original.
        if (deleteSource) {
            source.delete();
        }
        return compressed.getPath();
    }

    @Override
    protected void onPostExecute(String path) {
        compressResponseInterface.onCompressResponse(requestCode, path);
    }
}
