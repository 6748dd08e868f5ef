/*
 * Shows NetworkErrorDialog over a set-up MainActivity and checks its look and both buttons. It
 * checks the rounded background, the running image animation and the text contrast on the retry
 * button. Retry only dismisses the dialog, while open settings dismisses it and starts the Wi-Fi
 * picker intent.
 */
package com.altenor.geolocationphotocamera.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.wifi.WifiManager;

import com.altenor.geolocationphotocamera.MainActivity;
import com.altenor.geolocationphotocamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkErrorDialogTest {

    @Test
    public void retryClosesTheDialogAndOpenSettingsStartsTheWifiPicker() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NetworkErrorDialog dialog = new NetworkErrorDialog(activity);
        dialog.show();
        assertTrue(dialog.findViewById(R.id.DialogLayout).getBackground() instanceof GradientDrawable);
        // A non-null animation on the image shows one was started on it when the dialog opened.
        assertNotNull(dialog.findViewById(R.id.imageView1).getAnimation());
        // This is the retry button's tint colour for its current drawable state, with 0 if no
        // colour is found.
        int fill = dialog.retryButton.getBackgroundTintList().getColorForState(dialog.retryButton.getDrawableState(), 0);
        // Luminance runs from 0 to 1, so the text and fill must differ by more than half that
        // range; for example, white text at 1.0 passes over any fill below 0.5.
        assertTrue(Math.abs(Color.luminance(dialog.retryButton.getCurrentTextColor()) - Color.luminance(fill)) > 0.5f);

        dialog.retryButton.performClick();
        assertFalse(dialog.isShowing());
        // Retry starts nothing, so the shadow has no next started activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The same dialog is shown again so the second button can be tried on it.
        dialog.show();
        dialog.openSettings.performClick();
        assertFalse(dialog.isShowing());
        // Open settings fires an intent with the Wi-Fi picker action.
        assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
