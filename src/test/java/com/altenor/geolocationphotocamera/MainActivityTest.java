/*
 * Robolectric test that launching MainActivity with two stored rows shows a header titled app_name
 * and a visible camera-icon capture button. It also checks for a grid whose two laid-out rows each
 * show the image, delete and download views.
 */
package com.altenor.geolocationphotocamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void launchShowsTheDashboardWithTheStoredPhotos() throws Exception {
        // Rows are stored before launch, so the dashboard's first load reads them.
        Photos.store(Photos.USER, "first.jpg", "01-02-2026 10:00:00", "48.85", "2.35");
        Photos.store(Photos.USER, "second.jpg", "02-02-2026 11:00:00", "51.5", "-0.12");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs any work that setup posted to the main looper before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.header_text)).getText().toString());
        TextView capture = activity.findViewById(R.id.captureEvidence);
        assertEquals(View.VISIBLE, capture.getVisibility());
        assertEquals(activity.getString(R.string.icon_camera), capture.getText().toString());
        RecyclerView grid = activity.findViewById(R.id.evidenceRecyclerView);
        // getChildCount counts laid-out rows, so this proves both rows were laid out, not only
        // that the adapter holds them.
        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = grid.getChildAt(i);
            assertEquals(View.VISIBLE, row.findViewById(R.id.image).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.deleteIcon).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.downloadIcon).getVisibility());
        }
    }
}
