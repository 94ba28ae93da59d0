/*
 * Text span that swaps the paint's typeface for a given Typeface both when measuring and when
 * drawing, so layout and rendering agree.
 */
package com.cysator.paypakkaagent.view.customview;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;

/**
 * A span that draws its text in the given typeface (TypefaceSpan alone takes only a family name
 * before API 28).
 */
public class CustomTypeface extends TypefaceSpan {

    private final Typeface newType;

    public CustomTypeface(String family, Typeface type) {
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        applyCustomTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        applyCustomTypeFace(paint, newType);
    }

    /**
     * A null typeface leaves the paint as it is.
     */
    private static void applyCustomTypeFace(Paint paint, Typeface tf) {
        if (tf == null) {
            return;
        }
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // Style bits the old paint had but the new typeface lacks are faked, e.g. old BOLD_ITALIC
        // with a BOLD typeface leaves ITALIC, so the text is skewed by -0.25 instead.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }
}
