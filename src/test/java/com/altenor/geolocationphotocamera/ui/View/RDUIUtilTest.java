/*
 * Checks that the UI lookup helpers resolve colours, dimensions and drawables from the app's
 * resources without being given a context.
 */
package com.altenor.geolocationphotocamera.ui.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.altenor.geolocationphotocamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RDUIUtilTest {

    @Test
    public void lookUpsAnswerFromTheAppsResources() {
        Context context = RuntimeEnvironment.getApplication();
        // md_light_blue_A400 resolves to the opaque value 0xFF00B0FF.
        assertEquals(0xFF00B0FF, RDUIUtil.getColor(R.color.md_light_blue_A400));
        assertEquals(0, RDUIUtil.getColor(R.color.md_red_500));
        // The helper must give the same pixel size that Resources.getDimensionPixelSize gives for
        // the sdp library's _30sdp.
        assertEquals(context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._30sdp),
                RDUIUtil.getDimensionInt(com.intuit.sdp.R.dimen._30sdp));
        // Drawables are found by resource name; a known name gives a drawable and an unknown one
        // gives null instead of throwing.
        assertNotNull(RDAltaDrawable.getDrawable(context, "abc_btn_borderless_material"));
        assertNull(RDAltaDrawable.getDrawable(context, "no_such_drawable"));
    }
}
