/*
 * Covers the preference wrapper's reset and first-launch behaviour. Storing false through
 * setIsLoggedIn also resets the other values: email and user id go back to "", remember goes back
 * to true, and user type goes back to 0. The first-launch flag reads true on a fresh store and
 * false once it is cleared.
 */
package com.altenor.geolocationphotocamera.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeolocationSharedPreferenceTest {

    @Test
    public void loggingOutClearsEveryStoredValue() {
        // Each stored value is first set away from its default, so the reset below is visible for
        // every one of them.
        GeolocationSharedPreference.setIsLoggedIn(true);
        GeolocationSharedPreference.setEmail("user@example.com");
        GeolocationSharedPreference.setUserID("-101");
        GeolocationSharedPreference.setRemember(false);
        GeolocationSharedPreference.setUserType(3);
        assertTrue(GeolocationSharedPreference.isLoggedIn());
        assertEquals("-101", GeolocationSharedPreference.getUserID());

        // This one call clears the other values as well, not just the logged-in flag.
        GeolocationSharedPreference.setIsLoggedIn(false);
        assertFalse(GeolocationSharedPreference.isLoggedIn());
        assertEquals("", GeolocationSharedPreference.getEmail());
        assertEquals("", GeolocationSharedPreference.getUserID());
        // Remember was set to false above and reads true again, so its reset value is true rather
        // than false.
        assertTrue(GeolocationSharedPreference.isRemember());
        assertEquals(0, GeolocationSharedPreference.getUserType());
    }

    @Test
    public void theFirstLaunchIsReportedUntilItIsMarkedDone() {
        // Robolectric gives each test fresh preferences, so this starts from an empty store.
        assertTrue(GeolocationSharedPreference.isFirstTimeLaunch());
        GeolocationSharedPreference.setFirstTimeLaunch(false);
        assertFalse(GeolocationSharedPreference.isFirstTimeLaunch());
    }
}
