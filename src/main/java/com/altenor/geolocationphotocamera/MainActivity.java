/*
 * Hosts the main layout and, on a fresh start only, places a DashBoardFragment in its container.
 */
package com.altenor.geolocationphotocamera;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.altenor.geolocationphotocamera.fragment.DashBoardFragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After recreation the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new DashBoardFragment()).commit();
        }
    }
}
