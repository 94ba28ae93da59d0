/*
 * Draws its drawable cropped to a circle inside the padded area, on top of a filled background
 * disc and a border ring, optionally with a shadow. The constructor reads the styled attributes
 * once into paints and sizes; onDraw recomputes the geometry and rebuilds the image shader on
 * every draw, so a new drawable or new size needs no extra call. Drawables that are not bitmaps
 * are rasterised first by toBitmap.
 */
package com.cysator.paypakkaagent.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cysator.paypakkaagent.R$styleable;

/**
 * An image cropped to a circle, with an optional border and shadow. Attributes, in the order of
 * R$styleable.CircularImageView: civ_background_color, civ_border, civ_border_color,
 * civ_border_width, civ_shadow, civ_shadow_color, civ_shadow_gravity (0 centre, 1 top,
 * 2 bottom, 3 start, 4 end), civ_shadow_radius.
 */
public class CircularImageView extends AppCompatImageView {

    private final Paint mImagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mShaderMatrix = new Matrix();
    private float mBorderWidth;
    private float mShadowRadius;
    private int mShadowColor;
    private int mShadowGravity;

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attributes are read by index, so these numbers must follow the order of
        // R$styleable.CircularImageView; reordering the styleable would mix up the values.
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.CircularImageView, defStyleAttr, 0);
        try {
            mBackgroundPaint.setColor(a.getColor(0, Color.WHITE));
            boolean border = a.getBoolean(1, true);
            mBorderPaint.setColor(a.getColor(2, Color.WHITE));
            // Default border is 4dp converted to pixels, e.g. 8px at density 2; with civ_border
            // false the width is 0 and no ring shows.
            mBorderWidth = border ? a.getDimension(3, 4 * getResources().getDisplayMetrics().density) : 0;
            boolean shadow = a.getBoolean(4, false);
            mShadowColor = a.getColor(5, Color.BLACK);
            mShadowGravity = a.getInt(6, 2);
            // Read as a raw float, not a dimension, and then used as pixels; the default is 8 only
            // when civ_shadow is true, otherwise 0 turns every shadow step off.
            mShadowRadius = shadow ? a.getFloat(7, 8f) : 0;
        } finally {
            a.recycle();
        }
        if (mShadowRadius > 0) {
            // A shadow layer on circles is not drawn by older hardware-accelerated canvases, so
            // the view falls back to a software layer only when a shadow is wanted.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = toBitmap(getDrawable());
        // Diameter is the smaller padded side less room for the shadow on both sides, e.g. a
        // 100x80 view with no padding and shadow 8 gives 80 - 16 = 64, radius 32.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - 2 * mShadowRadius;
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f;
        if (mShadowRadius > 0) {
            // The shadow is shifted half its radius toward the gravity side, e.g. gravity 2
            // (bottom) with radius 8 gives dx 0, dy +4; gravity 0 keeps it centred.
            float dx = mShadowGravity == 3 ? -mShadowRadius / 2 : mShadowGravity == 4 ? mShadowRadius / 2 : 0;
            float dy = mShadowGravity == 1 ? -mShadowRadius / 2 : mShadowGravity == 2 ? mShadowRadius / 2 : 0;
            mBorderPaint.setShadowLayer(mShadowRadius, dx, dy, mShadowColor);
        }
        // The border paint fills the whole circle and the background disc is drawn over it, inset
        // by the border width, so only a ring of mBorderWidth stays visible.
        canvas.drawCircle(cx, cy, radius, mBorderPaint);
        canvas.drawCircle(cx, cy, radius - mBorderWidth, mBackgroundPaint);
        if (bitmap != null) {
            float inner = size - 2 * mBorderWidth;
            // Centre-crop: the shorter bitmap side is scaled to the inner diameter, e.g. inner 56
            // and a 200x100 bitmap give scale 0.56, a 112x56 image centred on (cx, cy), whose
            // overflow falls outside the circle.
            float scale = inner / Math.min(bitmap.getWidth(), bitmap.getHeight());
            mShaderMatrix.setScale(scale, scale);
            mShaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
            // CLAMP repeats the edge pixels, so nothing tiles into the circle if the scaled image
            // falls short of it.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(mShaderMatrix);
            mImagePaint.setShader(shader);
            canvas.drawCircle(cx, cy, radius - mBorderWidth, mImagePaint);
        }
    }

    /**
     * Bitmap drawables are used as they are; other drawables are painted into a new ARGB bitmap at
     * their intrinsic size, or the view's size when they have none (a ColorDrawable, for example).
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        // Before layout the view size is 0, so a drawable without an intrinsic size yields null
        // and only the border and background are drawn.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
