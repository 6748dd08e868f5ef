/*
 * Test helper that makes real JPEG files on disk and stored evidence rows that point at them. jpeg
 * draws one solid colour into a bitmap and writes it out. store uses jpeg for its picture, fills
 * an EvidenceModel from the given strings and passes the model to the singleton database
 * controller, so each call leaves a file on disk plus whatever addEvidence saves.
 */
package com.altenor.geolocationphotocamera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.altenor.geolocationphotocamera.database.SqLiteDatabaseController;
import com.altenor.geolocationphotocamera.entity.EvidenceModel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/** Test helper: real JPEG files and stored rows. */
public final class Photos {

    /**
     * User id in the string form that EvidenceModel.userId takes.
     */
    public static final String USER = "-101";

    private Photos() {
    }

    /** FileProvider caches its roots, which Robolectric makes anew for each test. */
    public static void forgetFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Creates any missing parent folders, fills a width by height ARGB_8888 bitmap with the single
     * colour and compresses it as JPEG at quality 95. A file already at that path is overwritten,
     * and the same File is returned so callers can chain getPath as store does.
     */
    public static File jpeg(File file, int width, int height, int color) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /**
     * Every field comes in as a string and is stored as given; the picture is always a blue 64 by
     * 48 image under the external pictures folder's "GeoTech Photo Camera" subfolder, named by the
     * name argument.
     */
    public static EvidenceModel store(String userId, String name, String dateTime, String lat, String lng) throws IOException {
        EvidenceModel model = new EvidenceModel();
        model.userId = userId;
        model.dateTime = dateTime;
        model.lat = lat;
        model.lng = lng;
        File pictures = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "GeoTech Photo Camera");
        model.file = jpeg(new File(pictures, name), 64, 48, Color.BLUE).getPath();
        SqLiteDatabaseController.getInstance(RuntimeEnvironment.getApplication()).addEvidence(model);
        return model;
    }
}
