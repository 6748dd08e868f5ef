package com.altenor.geolocationphotocamera.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.altenor.geolocationphotocamera.application.GeolocationApplication;

public class RDFontViewField extends AppCompatTextView {

    public RDFontViewField(Context context) {
        this(context, null);
    }

    public RDFontViewField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RDFontViewField(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (isInEditMode()) return;
        GeolocationApplication app = (GeolocationApplication) getContext().getApplicationContext();
        setTypeface(app.getTypeface());
    }
}
