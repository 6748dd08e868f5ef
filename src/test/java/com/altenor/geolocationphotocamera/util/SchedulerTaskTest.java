/*
 * Checks the scheduler's countdown to 15:50:00 local time. The default time zone is moved so that
 * the local time is in the eight o'clock hour, which makes the first stored value fall between
 * 6:50 and 7:50. The test then checks that each second of looper time takes one second off the
 * value and that stopping freezes it. The remaining time is read through getPassword as an
 * HH:mm:ss string.
 */
package com.altenor.geolocationphotocamera.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class SchedulerTaskTest {

    /**
     * A 24-hour pattern with zero padding, the same form as the stored value, so strings compare
     * directly.
     */
    private static final DateTimeFormatter HMS = DateTimeFormatter.ofPattern("HH:mm:ss");

    @Test
    public void countsDownToTheStopTimeStoringTheTimeLeftEachSecond() {
        TimeZone zone = TimeZone.getDefault();
        // For example, at 10 UTC the offset is (32 - 10) % 24 = 22, so the zone is GMT+22:00,
        // where it is 8 local. 15:50:00 is then between 7:50:00 and 6:50:01 away.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // a zone where it is eight in the morning: 15:50:00 is between 6h50 and 7h50 away
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + (32 - utcHour) % 24 + ":00"));
        // The finally block puts the old zone back, so later tests in the same JVM are not left in
        // the shifted zone.
        try {
            SchedulerTask.getSchedulerTaskInstance().startTask();
            // Idling runs the first tick, which stores the time left.
            shadowOf(Looper.getMainLooper()).idle();
            LocalTime first = LocalTime.parse(GeolocationSharedPreference.getPassword());
            assertTrue(first.isAfter(LocalTime.of(6, 50)) && !first.isAfter(LocalTime.of(7, 50)));

            // idleFor moves the paused looper's clock on by one second, which gives exactly one
            // more tick.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(first.minusSeconds(1).format(HMS), GeolocationSharedPreference.getPassword());

            SchedulerTask.getSchedulerTaskInstance().stopTask();
            // Five more seconds pass after stopTask without any change, so no tick runs after
            // stopping.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(first.minusSeconds(1).format(HMS), GeolocationSharedPreference.getPassword());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
