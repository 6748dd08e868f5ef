/*
 * Runs CompressAsyncTask end to end on real files under the app's files folder. The compress
 * helper starts the task with request code 7 and an optional delete of the source, then idles the
 * main looper so the callback stores its code and path in fields. The tests cover three cases: a
 * normal copy with and without deleting the source, a target that cannot be written, and EXIF
 * orientation.
 */
package com.altenor.geolocationphotocamera.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import com.altenor.geolocationphotocamera.MainActivity;
import com.altenor.geolocationphotocamera.Photos;
import com.altenor.geolocationphotocamera.R;
import com.altenor.geolocationphotocamera.fragment.BaseFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Native graphics mode makes Bitmap.compress and BitmapFactory work on real pixels, which the
 * width and height checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressAsyncTaskTest {

    /**
     * Sources, target folders and outputs all sit under the app's private files folder.
     */
    private final File files = RuntimeEnvironment.getApplication().getFilesDir();
    /**
     * The callback sets these two fields. JUnit makes a new instance for each test, so they start
     * as 0 and null every time.
     */
    private int answeredCode;
    private String answeredPath;

    @Before
    public void setUp() {
        // Background work runs inline on the calling thread during execute; only the result
        // delivery is left on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Arguments go in as the source path and then the target folder. The helper returns the path
     * that the callback last set.
     */
    private String compress(File source, File folder, boolean deleteSource) {
        new CompressAsyncTask(RuntimeEnvironment.getApplication(), new CompressAsyncTask.CompressResponseInterface() {
            @Override
            public void onCompressResponse(int requestCode, String data) {
                answeredCode = requestCode;
                answeredPath = data;
            }
        }, 7, deleteSource).execute(source.getPath(), folder.getPath());
        // Idling delivers the posted result, so answeredCode and answeredPath are set before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        return answeredPath;
    }

    @Test
    public void writesACompressedCopyIntoTheFolderAndDeletesTheSourceOnlyWhenTold() throws Exception {
        File source = Photos.jpeg(new File(files, "camera/photo.jpg"), 80, 60, Color.RED);
        File folder = new File(files, "media/images");

        // With deleteSource false, the callback gets code 7 and folder/photo.jpg, so the copy
        // keeps the source's file name. It decodes at the same 80 by 60 size, and the source
        // stays.
        String kept = compress(source, folder, false);
        assertEquals(7, answeredCode);
        assertEquals(new File(folder, "photo.jpg").getPath(), kept);
        Bitmap copy = BitmapFactory.decodeFile(kept);
        assertEquals(80, copy.getWidth());
        assertEquals(60, copy.getHeight());
        assertTrue(source.exists());

        // A second run that deletes the source writes to the same name again; the source is then
        // gone and the copy still exists.
        compress(source, folder, true);
        assertFalse(source.exists());
        assertTrue(new File(kept).exists());
    }

    @Test
    public void aCopyThatCannotBeWrittenIsNoAnswerAndTheSourceStays() throws Exception {
        File source = Photos.jpeg(new File(files, "camera/lost.jpg"), 80, 60, Color.RED);
        File folder = new File(files, "full");
        folder.mkdirs();
        // a full disk: every write to /dev/full fails
        Files.createSymbolicLink(new File(folder, "lost.jpg").toPath(), Paths.get("/dev/full"));

        // The write fails, so the result is null, and the source survives even though deletion was
        // requested.
        assertNull(compress(source, folder, true));
        assertTrue(source.exists());
    }

    @Test
    public void thePhotoIsTurnedUprightByItsExifOrientationAfterCompression() throws Exception {
        File source = Photos.jpeg(new File(files, "camera/turned.jpg"), 80, 60, Color.RED);
        // Only this source gets an EXIF orientation tag of a 90 degree turn; plain is left without
        // one.
        ExifInterface exif = new ExifInterface(source.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        File plain = Photos.jpeg(new File(files, "camera/plain.jpg"), 80, 60, Color.RED);
        // getImageOrientation is taken from the BaseFragment that MainActivity places in its
        // container.
        BaseFragment fragment = (BaseFragment) Robolectric.buildActivity(MainActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.container);

        // The quarter turn swaps the sides, so the 80 by 60 photo comes back 60 wide and 80 high.
        // The untagged copy keeps 80 by 60.
        Bitmap turned = fragment.getImageOrientation(compress(source, new File(files, "out"), false));
        assertEquals(60, turned.getWidth());
        assertEquals(80, turned.getHeight());
        Bitmap upright = fragment.getImageOrientation(compress(plain, new File(files, "out"), false));
        assertEquals(80, upright.getWidth());
        assertEquals(60, upright.getHeight());
    }
}
