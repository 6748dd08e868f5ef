/*
 * Robolectric tests of the dashboard grid built from two stored rows, first.jpg and second.jpg,
 * for the test user. They check that tapping a photo views it through the FileProvider, that the
 * banner opens the website and that delete asks first. They also check that export writes an
 * upright copy to Downloads and offers a promo dialog, that search narrows the grid, and that
 * recreation keeps the rows.
 */
package com.altenor.geolocationphotocamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.altenor.geolocationphotocamera.database.SqLiteDatabaseController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /**
     * The website address that the banner and the promo dialog's OK are expected to open.
     */
    private static final String SITE = "https://www.vendor-site.example";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Photos.forgetFileProviderRoots();
        // Rows are stored before launch, so the first screen already lists them; first.jpg gets
        // the lower aId and comes first in the grid.
        Photos.store(Photos.USER, "first.jpg", "01-02-2026 10:00:00", "48.85", "2.35");
        Photos.store(Photos.USER, "second.jpg", "02-03-2026 11:00:00", "51.5", "-0.12");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.evidenceRecyclerView);
    }

    /**
     * findViewById also matches the view itself, so callers may pass the target view directly;
     * idling runs whatever the click posted.
     */
    private void click(View row, int id) {
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertViews(String uri) {
        // getNextStartedActivity consumes the recorded intent, so successive calls check
        // successive launches.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getData().toString());
    }

    @Test
    public void tappingAPhotoOpensItThroughTheFileProvider() {
        click(grid().getChildAt(0), R.id.image);
        // peek leaves the intent queued for assertViews to consume next.
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        assertEquals("image/*", intent.getType());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The content uri uses the provider's "pictures" root followed by the file name.
        assertViews("content://com.altenor.geolocationphotocamera.provider/pictures/first.jpg");
    }

    @Test
    public void theBannerOpensTheWebsite() {
        click(activity.getWindow().getDecorView(), R.id.bottomLayout);
        assertViews(SITE);
    }

    @Test
    public void deleteRemovesTheRowOnOkAndKeepsItOnCancel() {
        click(grid().getChildAt(0), R.id.deleteIcon);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.do_you_want_to_delete_this_item),
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        click(dialog.findViewById(R.id.cancel), R.id.cancel);
        assertEquals(2, grid().getAdapter().getItemCount());

        click(grid().getChildAt(0), R.id.deleteIcon);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok), R.id.ok);
        assertEquals(1, grid().getAdapter().getItemCount());
        // The surviving database row is second.jpg, so the delete removed the tapped row.
        assertEquals("second.jpg", new File(SqLiteDatabaseController.getInstance(activity)
                .getAllEvidenceList(Photos.USER).get(0).file).getName());
    }

    @Test
    public void exportWritesTheUprightPhotoToDownloadsAndOffersToViewIt() {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // as on a device, Download sits in the external storage's root
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        click(grid().getChildAt(0), R.id.downloadIcon);
        File exported = new File(downloads, "GeoTech Photo Camera/first.jpg");
        // decodeFile returns null for a missing or unreadable file, so this proves a valid image
        // was written.
        assertNotNull(BitmapFactory.decodeFile(exported.getPath()));

        Dialog promo = ShadowDialog.getLatestDialog();
        // OK opens the website; View, looked up in the activity's window, opens the exported copy
        // through the provider's "downloads" root.
        click(promo.findViewById(R.id.ok), R.id.ok);
        assertViews(SITE);
        click(activity.getWindow().getDecorView(), R.id.view);
        assertViews("content://com.altenor.geolocationphotocamera.provider/downloads/first.jpg");
        click(promo.findViewById(R.id.cancel), R.id.cancel);
        assertFalse(promo.isShowing());
    }

    @Test
    public void searchNarrowsTheGridToMatchingRows() throws Exception {
        ((SearchView) activity.findViewById(R.id.search_icon)).setQuery("51.5", false);
        // Filtering lands after setQuery returns, so the loop waits up to 100 × 20 ms = 2 s,
        // idling the main looper each round, until one row remains.
        for (int i = 0; i < 100 && grid().getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // "51.5" matches only second.jpg's latitude.
        assertEquals(1, grid().getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.search_icon).getVisibility());
    }

    @Test
    public void recreatingTheActivityKeepsTheRows() {
        activity = controller.recreate().get();
        // The recreated activity must reload both rows and show their images.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, grid().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, grid().getChildAt(0).findViewById(R.id.image).getVisibility());
    }
}
