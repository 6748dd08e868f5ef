/*
 * Drives each setter of the custom tile view and reads the resulting child views back by id. The
 * tile is built with a fully set-up MainActivity as its context. Its only attribute is imgHeight.
 * The test checks the title, count, explanation, both font icons and the image.
 */
package com.altenor.geolocationphotocamera.ui.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.altenor.geolocationphotocamera.MainActivity;
import com.altenor.geolocationphotocamera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomTileViewTest {

    @Test
    public void settersShowTitleCountExplanationIconsAndImage() {
        // setup takes the activity through create, start and resume, so the tile is inflated
        // against a live, themed context.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CustomTileView tile = new CustomTileView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.imgHeight, "20dp").build());

        tile.setTitle(R.string.app_name);
        // A count of 999 is shown exactly as given.
        tile.setCount(999);
        assertEquals("999", text(tile, R.id.count));
        // A count of 1000 is shown as "999+" below, so values past 999 are capped and marked with
        // a plus sign.
        tile.setCount(1000);
        tile.setExplanation("Photos taken today");
        // Both icons are given as string resource ids; the views show the resolved strings,
        // checked against getString below.
        tile.setFontIcon(R.string.icon_camera);
        tile.setCompleteFontIcon(R.string.icon_download);
        ColorDrawable drawable = new ColorDrawable(0xFF00B0FF);
        tile.setImageDrawable(drawable);

        assertEquals(activity.getString(R.string.app_name), text(tile, R.id.title));
        assertEquals("999+", text(tile, R.id.count));
        assertEquals("Photos taken today", text(tile, R.id.explanation));
        // Setting an explanation or a complete icon makes that view visible, not just filled in.
        assertEquals(View.VISIBLE, tile.findViewById(R.id.explanation).getVisibility());
        assertEquals(activity.getString(R.string.icon_camera), text(tile, R.id.font_icon));
        assertEquals(View.VISIBLE, tile.findViewById(R.id.complete_font_icon).getVisibility());
        assertEquals(activity.getString(R.string.icon_download), text(tile, R.id.complete_font_icon));
        // Checked by identity: the image view must hold the very drawable that was passed in, not
        // a copy.
        assertSame(drawable, ((ImageView) tile.findViewById(R.id.image)).getDrawable());
    }

    /**
     * Reads the text of a child by id; the cast assumes the child is a TextView, which holds for
     * every id passed here.
     */
    private static String text(View tile, int id) {
        return ((TextView) tile.findViewById(id)).getText().toString();
    }
}
