/*
 * A reusable tile widget that inflates a layout into itself and exposes setters for a title, a
 * count badge, an explanation line, an image and two icon-font glyphs. The constructor reads
 * optional size attributes and then calls init, which inflates the layout and looks up every child
 * view. In the layout editor init returns early, so every child reference stays null. Each setter
 * therefore checks its target for null and does nothing when it is missing. Colour setters skip a
 * colour of 0, which is what RDUIUtil.getColor returns when the lookup fails.
 */
package com.altenor.geolocationphotocamera.ui.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.altenor.geolocationphotocamera.R;
import com.altenor.geolocationphotocamera.ui.RDFontViewField;
import com.altenor.geolocationphotocamera.util.StringUtil;

public class CustomTileView extends LinearLayout {
    protected View view;
    protected TextView titleView, countView, explanationView;
    protected RDFontViewField font_icon, complete_font_icon;

    protected ImageView imageView;
    TextView titleHorizontal;
    protected CardView cardViewLayout;

    private int imgHeight, imgWidth, outerPadding;
    protected LinearLayout imageContainer;

    /**
     * Subclasses can override this to inflate a different layout. It must still contain a title
     * view, because init changes that view without a null check.
     */
    protected int layoutId() {
        return R.layout.custom_tile_view;
    }

    public CustomTileView(Context context) {
        this(context, null);
    }

    public CustomTileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each size attribute is read only when the XML sets it, so an absent attribute leaves its
     * field at 0 rather than the sdp fallback. getDimension returns pixels, and the cast drops the
     * fraction, so 30.6px is stored as 30.
     */
    public CustomTileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTileView, defStyle, 0);
        if (a.hasValue(R.styleable.CustomTileView_imgHeight)) {
            imgHeight = (int) a.getDimension(R.styleable.CustomTileView_imgHeight, RDUIUtil.getDimension(com.intuit.sdp.R.dimen._30sdp));
        }
        if (a.hasValue(R.styleable.CustomTileView_imgWidth)) {
            imgWidth = (int) a.getDimension(R.styleable.CustomTileView_imgWidth, RDUIUtil.getDimension(com.intuit.sdp.R.dimen._30sdp));
        }
        if (a.hasValue(R.styleable.CustomTileView_outerPadding)) {
            outerPadding = (int) a.getDimension(R.styleable.CustomTileView_outerPadding, RDUIUtil.getDimension(com.intuit.sdp.R.dimen._12sdp));
        }
        // The TypedArray must be recycled before init runs; reading it after recycle would throw.
        a.recycle();
        init();
    }

    /**
     * Skipped in edit mode so layout previews do not inflate the real layout; every later setter
     * then finds null views.
     */
    private void init() {
        if (isInEditMode()) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this layout itself, so the lookups on view and
        // the direct findViewById on the next lines search the same tree.
        view = inflater.inflate(layoutId(), this, true);
        titleView = view.findViewById(R.id.title);
        countView = view.findViewById(R.id.count);
        imageView = view.findViewById(R.id.image);
        font_icon = view.findViewById(R.id.font_icon);
        imageContainer = view.findViewById(R.id.imageContainer);
        explanationView = view.findViewById(R.id.explanation);
        titleHorizontal = findViewById(R.id.titleHorizontral);
        complete_font_icon= view.findViewById(R.id.complete_font_icon);
        // A marquee only scrolls when the view is selected and kept to one line; a repeat limit of
        // -1 loops it indefinitely.
        titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleView.setSingleLine(true);
        titleView.setSelected(true);
        titleView.setMarqueeRepeatLimit(-1);
    }

    public void setTitle(String title) {
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
    }

    /**
     * Takes a string resource id, not a number to display.
     */
    public void setTitle(int title) {
        setTitle(StringUtil.getString(title));
    }

    public void setTitleColor(int colorId) {
        if (titleView == null) {
            return;
        }
        int color = RDUIUtil.getColor(colorId);
        if (color != 0) {
            titleView.setTextColor(color);
        }
    }

    /**
     * Shows the badge even if hideCountField hid it earlier. Counts above 999 are capped: 1500
     * shows "999+" in the smaller _10sdp size, while 42 shows "42" unchanged.
     */
    public void setCount(int count) {
        if (countView == null) {
            return;
        }
        countView.setVisibility(VISIBLE);
        String str = String.valueOf(count);
        if (count > 999) {
            // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
            // second time.
            countView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.intuit.sdp.R.dimen._10sdp));
            str = "999+";
        }

        countView.setText(str);
    }

    public void setExplanation(String explanation) {
        if (explanationView == null) {
            return;
        }
        explanationView.setVisibility(VISIBLE);
        explanationView.setText(explanation);
    }

    public void setExplanation(int explanation) {
        setExplanation(StringUtil.getString(explanation));
    }

    public void hideImage() {
        if (imageView != null) {
            imageView.setVisibility(GONE);
        }
    }

    public void showFontIcon() {
        if (font_icon != null) {
            font_icon.setVisibility(VISIBLE);
        }
    }

    public void hideFontIcon() {
        if (font_icon != null) {
            font_icon.setVisibility(GONE);
        }
    }

    /**
     * dimen is a dimension resource id, resolved to pixels and applied as raw px.
     */
    public void setFontIconSize(int dimen) {
        if (font_icon == null) return;
        font_icon.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dimen));
    }

    public void setFontIconColor(int colorId) {
        if (font_icon == null) {
            return;
        }
        int color = RDUIUtil.getColor(colorId);
        if (color != 0) {
            font_icon.setTextColor(color);
        }
    }

    /**
     * icon is a string resource id whose text is the glyph drawn by the icon font field; setting
     * it also makes the icon visible.
     */
    public void setFontIcon(int icon) {
        if (font_icon == null) {
            return;
        }
        font_icon.setVisibility(VISIBLE);
        font_icon.setText(StringUtil.getString(icon));
    }


    /**
     * Besides the null check, this makes the image visible, so setImageDrawable or
     * setImageBackgroundTint undo an earlier hideImage.
     */
    private boolean isImageViewInit() {
        if (imageView == null) {
            return false;
        }
        imageView.setVisibility(VISIBLE);
        return true;
    }

    public void setImageDrawable(Drawable drawable) {
        if (isImageViewInit()) {
            imageView.setImageDrawable(drawable);

        }
    }



    /**
     * Uses a colour filter, which tints the image content rather than its background.
     */
    public void setImageBackgroundTint(int colorId) {
        if (isImageViewInit()) {
            int color = RDUIUtil.getColor(colorId);
            if (color != 0) {
                imageView.setColorFilter(color);
            }
        }
    }

    public void hideCountField() {
        if (countView == null) {
            return;
        }
        countView.setVisibility(GONE);
    }

    public void hideTitleView() {
        if (titleView != null) {
            titleView.setVisibility(GONE);
        }
    }

    public void setExplanationColor(int colorId) {
        if (explanationView == null) {
            return;
        }
        int color = RDUIUtil.getColor(colorId);
        if (color != 0) {
            explanationView.setTextColor(color);
        }
    }

    /**
     * No zero check here, so a failed colour lookup sets the card background to 0.
     */
    public void setCardViewBg(int color) {
        if (cardViewLayout != null)
            cardViewLayout.setCardBackgroundColor(RDUIUtil.getColor(color));
    }

    public void setTitleBgColor(int colorId) {
        if (titleView == null) {
            return;
        }
        int color = RDUIUtil.getColor(colorId);
        if (color != 0) {
            titleView.setBackgroundColor(color);
        }
    }

    public void setTitleTextFontSize(int dimen) {
        if (titleView == null) return;
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dimen));
    }

    public void showCompleteFontIcon() {
        if (complete_font_icon!= null) {
            complete_font_icon.setVisibility(VISIBLE);
        }
    }

    public void hideCompleteFontIcon() {
        if (complete_font_icon != null) {
            complete_font_icon.setVisibility(GONE);
        }
    }

    public void setCompleteFontIconSize(int dimen) {
        if (complete_font_icon == null) return;
        complete_font_icon.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(dimen));
    }

    public void setCompleteFontIconColor(int colorId) {
        if (complete_font_icon == null) {
            return;
        }
        int color = RDUIUtil.getColor(colorId);
        if (color != 0) {
            complete_font_icon.setTextColor(color);
        }
    }

    /**
     * Same pattern as setFontIcon: icon is a string resource id, and the call reveals the
     * completion icon.
     */
    public void setCompleteFontIcon(int icon) {
        if (complete_font_icon == null) {
            return;
        }
        complete_font_icon.setVisibility(VISIBLE);
        complete_font_icon.setText(StringUtil.getString(icon));
    }
}
