package com.altenor.geolocationphotocamera;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.altenor.geolocationphotocamera.database.SqLiteDatabaseController;
import com.altenor.geolocationphotocamera.entity.EvidenceModel;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test helper: real JPEG files and stored rows. */
public final class Photos {

    public static final String USER = "-101";

    private Photos() {
    }

    public static File jpeg(File file, int width, int height, int color) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    public static EvidenceModel store(String userId, String name, String dateTime, String lat, String lng) throws IOException {
        EvidenceModel model = new EvidenceModel();
        model.userId = userId;
        model.dateTime = dateTime;
        model.lat = lat;
        model.lng = lng;
        model.file = jpeg(new File(RuntimeEnvironment.getApplication().getFilesDir(), name), 64, 48, Color.BLUE).getPath();
        SqLiteDatabaseController.getInstance(RuntimeEnvironment.getApplication()).addEvidence(model);
        return model;
    }
}
