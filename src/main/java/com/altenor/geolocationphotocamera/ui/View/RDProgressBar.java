/*
 * A progress dialog with a custom layout and a transparent window that the user cannot dismiss.
 * Neither the back key nor an outside touch closes it, so the calling code must dismiss it. The
 * label view exists only after onCreate runs, which happens when the dialog is first shown.
 */
package com.altenor.geolocationphotocamera.ui.View;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altenor.geolocationphotocamera.R;

public class RDProgressBar extends ProgressDialog {

    private TextView progressLabel;

    public RDProgressBar(Context context) {
        super(context);
    }

    int backPressCount = 0;

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setProgressStyle(STYLE_HORIZONTAL);
        setCanceledOnTouchOutside(false);
        progressLabel = findViewById(R.id.progressLabel);
    }

    /**
     * Must be called after the dialog has been shown, since progressLabel is null until onCreate.
     * The label is made visible on first use.
     */
    public void setProgressLabel(String progressLabel) {
        if (this.progressLabel.getVisibility() == View.GONE) {
            this.progressLabel.setVisibility(View.VISIBLE);
        }
        this.progressLabel.setText(progressLabel);
    }
}
