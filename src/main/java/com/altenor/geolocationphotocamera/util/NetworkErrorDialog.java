/*
 * Shows a full-width network-error dialog with a retry button and an open-settings button. The
 * dialog cannot be cancelled by touching outside it or by pressing back, so one of the two buttons
 * must be used to close it. onCreate builds the layout, sizes the window from the screen width,
 * gives it a rounded background and starts a blinking animation on an icon.
 */
package com.altenor.geolocationphotocamera.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.net.wifi.WifiManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.altenor.geolocationphotocamera.R;
import com.altenor.geolocationphotocamera.ui.View.RDAltaDrawable;
import com.altenor.geolocationphotocamera.ui.View.RDUIUtil;

public class NetworkErrorDialog extends Dialog implements View.OnClickListener {

    public Button retryButton;
    public Button openSettings;

    public NetworkErrorDialog(Context context) {
        super(context, R.style.DialogSlideAnim);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.network_error_dialog);
        // Together with the empty onBackPressed, this makes the two buttons the only way to
        // dismiss the dialog.
        this.setCanceledOnTouchOutside(false);
        retryButton = findViewById(R.id.retry);
        openSettings = findViewById(R.id.openSettings);
        retryButton.setOnClickListener(this);
        openSettings.setOnClickListener(this);
        // Screen width in dp is converted to pixels, and 50 pixels (not dp) are taken off. For
        // example, 360 dp at density 2.0 gives 720 px, so the window is 670 px wide.
        int width = getContext().getApplicationContext().getResources().getConfiguration().screenWidthDp;
        width = getPixelFromDip(getContext(), width);
        getWindow().setLayout(width - 50, ViewGroup.LayoutParams.WRAP_CONTENT);

        final Drawable dialogBackground = RDAltaDrawable.getRoundedCornerDrawable(Color.WHITE, RDUIUtil.getColor(R.color.md_light_blue_A400), 10, new float[]{10, 10, 10, 10, 10, 10, 10, 10});
        setBackground(dialogBackground, findViewById(R.id.DialogLayout));
        // Makes the window's own background transparent so only the rounded drawable on the layout
        // root shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView imageViewAnimation = findViewById(R.id.imageView1);
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.blink_anim);
        imageViewAnimation.startAnimation(animation);
    }

    @Override
    public void onClick(View v) {
        // Both buttons end up dismissing. Retry does nothing else here, while openSettings first
        // launches the system Wi-Fi picker.
        if (v.getId() == R.id.openSettings) {
            getContext().startActivity(new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK));
        }

        dismiss();
    }

    /**
     * Left empty so the back key does not close the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    private int getPixelFromDip(Context context, int dp) {
        Resources r = context.getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        // The cast truncates toward zero, so 100.7 px becomes 100.
        return (int) px;
    }

    private void setBackground(Drawable drawable, View view) {
        _setBackgroundNew(view, drawable);
    }

    private void _setBackgroundNew(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
