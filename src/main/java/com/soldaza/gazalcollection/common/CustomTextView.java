/*
 * TextView that, whichever constructor builds it, loads the asset font named by FONT_NAME and sets
 * it as its typeface, unless it is running in the layout editor's edit mode or FONT_NAME is empty.
 */
package com.soldaza.gazalcollection.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {
    /**
     * Static and not final, so a new value applies only to views constructed after the change; an
     * empty string turns font loading off.
     */
    public static String FONT_NAME = "rekha.ttf";

    public CustomTextView(Context context) {
        super(context);
        if (!isInEditMode()) {
            if (!TextUtils.isEmpty(FONT_NAME))
                applyFont();
        }
    }

    @SuppressLint("Recycle")
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {

            if (!TextUtils.isEmpty(FONT_NAME))
                applyFont();
        }
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {

            if (!TextUtils.isEmpty(FONT_NAME))
                applyFont();
        }

    }

    private void applyFont() {
        final Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), FONT_NAME);
        setTypeface(typeface);
    }
}
