/*
 * Follows MainActivity through its lifecycle to check the loading dialog. After create and start
 * the latest dialog is an RDProgressBar, it is showing, and it carries the please-wait label.
 * After resume and visible, idling the main looper runs the posted work, and the dialog is then no
 * longer showing.
 */
package com.altenor.geolocationphotocamera.ui.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.altenor.geolocationphotocamera.MainActivity;
import com.altenor.geolocationphotocamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RDProgressBarTest {

    @Test
    public void theDashboardShowsTheProgressBarWhileItLoadsAndClosesItOnceResumed() {
        // The activity is deliberately left unresumed here, so the progress bar is still up when
        // it is inspected.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RDProgressBar);
        assertTrue(dialog.isShowing());
        assertEquals(controller.get().getString(R.string.please_wait_it_may_take_time),
                ((TextView) dialog.findViewById(R.id.progressLabel)).getText().toString());

        controller.resume().visible();
        // The main looper is paused under Robolectric, so work posted during resume runs only once
        // it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
