/*
 * Robolectric tests of the capture flow through MainActivity: tapping the capture button must
 * launch the camera with a FileProvider output uri. The delivered photo must then be compressed,
 * stamped, saved and recorded with the GPS fix. takePhoto clicks the button and writes the JPEG
 * the camera app would leave at that uri; deliver returns the camera result and drains the main
 * looper. Other tests cover a result arriving after recreation, a failing write of the stamped
 * file, and the order of the time, permission and location dialogs.
 */
package com.altenor.geolocationphotocamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.altenor.geolocationphotocamera.database.SqLiteDatabaseController;
import com.altenor.geolocationphotocamera.entity.EvidenceModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = KnownAddressGeocoder.class)
public class CaptureTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private LocationManager locationManager;

    @Before
    public void setUp() {
        Photos.forgetFileProviderRoots();
        // AsyncTask background work runs inline on the posting thread, so compression finishes
        // inside receiveResult, while onPostExecute still waits for the main looper to be idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Settings.Global.putInt(application.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = application.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8556);
        fix.setLongitude(2.2986);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void twoPhotosTakenFromTheDashboardAreStampedAndStored() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        deliver(activity, takePhoto(activity));
        // photos are named by the second they are taken in
        Thread.sleep(1000 - System.currentTimeMillis() % 1000);
        deliver(activity, takePhoto(activity));

        List<EvidenceModel> rows = SqLiteDatabaseController.getInstance(application).getAllEvidenceList(Photos.USER);
        assertEquals(2, rows.size());
        // Distinct file names show that the second capture did not overwrite the first.
        assertNotEquals(rows.get(0).file, rows.get(1).file);
        for (EvidenceModel row : rows) {
            assertEquals("48.8556", row.lat);
            assertEquals("2.2986", row.lng);
            assertTrue(new File(row.file).exists());
            Bitmap stamped = BitmapFactory.decodeFile(row.file);
            // the photo is plain white: the band and text are drawn along its bottom
            assertTrue(Color.red(stamped.getPixel(5, stamped.getHeight() - 5)) < 200);
            // The top-left pixel lies above the band, which starts near y = 222, so it keeps the
            // photo's white.
            assertTrue(Color.red(stamped.getPixel(5, 5)) > 240);
        }
        RecyclerView grid = activity.findViewById(R.id.evidenceRecyclerView);
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void aPhotoTakenWhileTheActivityIsRecreatedIsStillStored() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The camera is launched from the first activity instance, and its result is delivered to
        // the recreated one under the same request code.
        ShadowActivity.IntentForResult camera = takePhoto(controller.get());

        shadowOf(controller.recreate().get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, SqLiteDatabaseController.getInstance(application).getAllEvidenceList(Photos.USER).size());
    }

    @Test
    public void aStampedPhotoThatCannotBeWrittenIsNotStoredAndItsCompressedCopyStays() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.IntentForResult camera = takePhoto(activity);
        // The file name the camera was told to write, reused to find both the stamped photo and
        // its compressed copy.
        String name = ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // the disk is full once the photo is compressed: every write to /dev/full fails
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name) + "/" + name);
        // The existing file must go first, because createSymbolicLink fails when the path already
        // exists.
        photo.delete();
        Files.createSymbolicLink(photo.toPath(), Paths.get("/dev/full"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, SqLiteDatabaseController.getInstance(application).getAllEvidenceList(Photos.USER).size());
        // The compressed copy sits under media/images in the app's external files directory and
        // stays even though no row was stored.
        assertTrue(new File(activity.getExternalFilesDir(null), "media/images/" + name).exists());
    }

    private void deliver(Activity activity, ShadowActivity.IntentForResult camera) {
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowActivity.IntentForResult takePhoto(Activity activity) throws Exception {
        activity.findViewById(R.id.captureEvidence).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        // the camera app writes the photo where the FileProvider's "pictures" path points
        assertEquals("pictures", output.getPathSegments().get(0));
        // The JPEG goes into the app_name folder of external Pictures under the uri's last
        // segment, 400×300 and plain white.
        File pictures = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name));
        Photos.jpeg(new File(pictures, output.getLastPathSegment()), 400, 300, Color.WHITE);
        return camera;
    }

    @Test
    public void eachGuardShowsItsDialog() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Guards are checked in order: with automatic time off, the date dialog appears first, and
        // its OK opens the date settings.
        Settings.Global.putInt(application.getContentResolver(), Settings.Global.AUTO_TIME, 0);
        activity.findViewById(R.id.captureEvidence).performClick();
        clickPositive();
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        Settings.Global.putInt(application.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        // With time back on, a denied camera permission makes the click request permissions
        // instead of starting the camera.
        shadowOf(application).denyPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.captureEvidence).performClick();
        assertTrue(java.util.Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CAMERA));

        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        // Both providers off makes getLocation report no location, so the location dialog appears.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        activity.findViewById(R.id.captureEvidence).performClick();
        assertEquals(activity.getString(R.string.your_location_off_enable_location),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        clickPositive();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        // Only the low 16 bits are compared with the fragment's LOCATION_SETTINGS value, 100,
        // since the host may set bits above them.
        assertEquals(100, settings.requestCode & 0xffff);
    }

    private void clickPositive() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fails the test if the expected dialog never appeared; idling afterwards runs any work
        // the click posted.
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
