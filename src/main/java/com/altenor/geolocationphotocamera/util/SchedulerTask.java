/*
 * Counts down from the current time of day to a fixed stop time, using one shared instance and
 * ticking once a second. Each tick formats the remaining time as HH:mm:ss, logs it and saves it to
 * shared preferences. stopTask cancels the timer that was started most recently.
 */
package com.altenor.geolocationphotocamera.util;

import android.os.CountDownTimer;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class SchedulerTask {

    private static SchedulerTask schedulerTask;
    private MyCount counter;
    private long diff = 0;

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static SchedulerTask getSchedulerTaskInstance() {
        if(schedulerTask == null){
            schedulerTask = new SchedulerTask();
        }
        return schedulerTask;
    }
    public void startTask(){
        String dateStop = "15:50:00";

        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");

        Date d1 = null;
        Date d2 = null;

        // Formatting the current time and parsing it back removes the date, so d1 and d2 fall on
        // the same day and diff is just the gap between the two times of day. For example, at
        // 15:20:00 diff is 1,800,000 ms. If the stop time has already passed, diff is zero or
        // negative.
        String date_time = format.format(new Date());

        try {
            d1 = format.parse(date_time);
            d2 = format.parse(dateStop);

            //in milliseconds
            diff = d2.getTime() - d1.getTime();
        } catch (ParseException e) {
            // If parsing fails, diff keeps its earlier value, which is 0 on the first call.
            e.printStackTrace();
        }
        // The timer ticks every 1000 ms until diff has elapsed. It is kept in counter so that
        // stopTask can cancel it.
        counter = new MyCount(diff, 1000);
        counter.start();
    }
    public void stopTask(){
        if(counter != null){
            counter.cancel();
        }
    }

    public class MyCount extends CountDownTimer {

        MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            Log.d("TAG", "onFinish: ");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each field subtracts the larger units already counted. For 3,725,000 ms: hours is 1,
            // minutes is 62 minus 60, which is 2, and seconds is 3725 minus 3720, which is 5,
            // giving "01:02:05".
            String hms = String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            Log.d("TAG", "onTick:: "+hms);

           // the remaining time is stored under the password key
           GeolocationSharedPreference.setPassword(hms);

        }
    }
}
