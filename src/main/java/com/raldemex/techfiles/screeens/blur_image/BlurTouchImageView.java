/*
 * Shows a bitmap and blurs a square patch around the finger while it touches, keeping every patch
 * so the blur builds up. onTouchEvent records the point and requests a redraw, and onDraw crops
 * the square, blurs it four times through processBitmap, stores the patch with its position and
 * paints base plus patches. getBlurredBitmap repeats that layering into a new bitmap for saving.
 * The RenderScript objects are created in init, destroyed on detach and rebuilt on attach, so
 * blurring needs the view attached.
 */
package com.raldemex.techfiles.screeens.blur_image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.raldemex.techfiles.R;

import java.util.ArrayList;

public class BlurTouchImageView extends View {

    /**
     * Radius in pixels for one blur pass; ScriptIntrinsicBlur accepts values up to 25, so a
     * stronger blur comes from repeating the pass.
     */
    private static final int BLUR_RADIUS = 20;
    /**
     * Edge length of the blurred square, shrunk to the bitmap's size when the bitmap is smaller.
     */
    private static final int BLUR_SIDE = 200;

    private RenderScript mBlurScript = null;
    private ScriptIntrinsicBlur mIntrinsicScript = null;

    private Bitmap mBitmap = null;
    private Bitmap mBlurredBitmap = null;

    /**
     * Current touch point in view coordinates; -1 marks no active touch, and onDraw blurs only
     * when both values are above zero.
     */
    private float mX = -1;
    private float mY = -1;

    /**
     * Parallel lists: entry i of bitmaps is drawn with its left edge at pointsX[i] and its top at
     * pointsY[i], so all three must grow together.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private ArrayList<Float> pointsX = new ArrayList<>();
    private ArrayList<Float> pointsY = new ArrayList<>();

    public BlurTouchImageView(Context context) {
        super(context);
        init();
    }

    public BlurTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BlurTouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setBitMap(Bitmap bitmap) {
        mBitmap = Bitmap.createBitmap(bitmap);
    }

    private void init() {
        mBlurScript = RenderScript.create(getContext());
        mIntrinsicScript = ScriptIntrinsicBlur.create(mBlurScript, Element.U8_4(mBlurScript));

        // Loads an app resource so mBitmap is not null before setBitMap is called; the blurred
        // buffer below takes its pixel config.
        mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        mBlurredBitmap = Bitmap.createBitmap(BLUR_SIDE, BLUR_SIDE, mBitmap.getConfig());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds the blur objects that onDetachedFromWindow destroyed when the view is attached
        // again.
        if (mBlurScript == null) {
            mBlurScript = RenderScript.create(getContext());
            mIntrinsicScript = ScriptIntrinsicBlur.create(mBlurScript, Element.U8_4(mBlurScript));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mBlurScript != null) {
            mIntrinsicScript.destroy();
            mBlurScript.destroy();
            mIntrinsicScript = null;
            mBlurScript = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mX = event.getX();
        mY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                invalidate();
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Resetting to -1 stops onDraw from adding patches once the finger lifts; earlier
                // patches stay in the lists.
                mX = -1;
                mY = -1;
                invalidate();
                break;

            default:
                return false;
        }

        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = (getWidth() - mBitmap.getWidth()) / 2;
        int top = (getHeight() - mBitmap.getHeight()) / 2;

        // Base and patches are drawn from the view's origin, so a touch at (x, y) lines up with
        // bitmap pixel (x, y).
        canvas.drawBitmap(mBitmap, 0, 0, null);
        for (int i = 0; i < bitmaps.size(); i++)
            canvas.drawBitmap(bitmaps.get(i), pointsX.get(i), pointsY.get(i), null);

        if (mX > 0 && mY > 0) {
            // Centres the square on the touch: a touch at (280, 150) gives (180, 50); on a 300 px
            // wide bitmap 180 + 200 exceeds 300, so the clamp below moves the left edge to 100.
            int blurLeft = (int) mX - BLUR_SIDE / 2;
            int blurTop = (int) mY - BLUR_SIDE / 2;

            // Keeps the square (200 px, or less on a smaller bitmap) inside the bitmap. For
            // example, a touch at (50, 50) gives (-50, -50), which becomes (0, 0).
            int sideX = Math.min(BLUR_SIDE, mBitmap.getWidth());
            int sideY = Math.min(BLUR_SIDE, mBitmap.getHeight());
            if (blurLeft < 0) blurLeft = 0;
            if (blurTop < 0) blurTop = 0;
            if (blurLeft + sideX > mBitmap.getWidth())
                blurLeft = mBitmap.getWidth() - sideX;
            if (blurTop + sideY > mBitmap.getHeight())
                blurTop = mBitmap.getHeight() - sideY;

            // Crops from the unblurred base, so overlapping patches are not blurred again.
            Bitmap image = Bitmap.createBitmap(mBitmap, blurLeft, blurTop, sideX, sideY);

            // Four radius-20 passes give a stronger blur than the 25 limit of one pass allows.
            mBlurredBitmap = processBitmap(image);
            mBlurredBitmap = processBitmap(mBlurredBitmap);
            mBlurredBitmap = processBitmap(mBlurredBitmap);

            mBlurredBitmap = processBitmap(mBlurredBitmap);

            // An immutable copy is stored because mBlurredBitmap is replaced on the next frame;
            // one entry is added for every frame drawn while the finger is down.
            bitmaps.add(mBlurredBitmap.copy(mBlurredBitmap.getConfig(), false));
            pointsX.add((float) blurLeft);
            pointsY.add((float) blurTop);

            canvas.drawBitmap(mBlurredBitmap, blurLeft, blurTop, null);
        }
    }

    /**
     * Returns a new bitmap of the same size holding one blur pass of the input; it needs
     * mBlurScript and mIntrinsicScript, which are null while the view is detached.
     */
    private Bitmap processBitmap(Bitmap bitmap) {
        Bitmap blurredBitmap = Bitmap.createBitmap(
                bitmap.getWidth(), bitmap.getHeight(), mBitmap.getConfig());

        Allocation input = Allocation.createFromBitmap(
                mBlurScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_GRAPHICS_TEXTURE);
        Allocation output = Allocation.createFromBitmap(
                mBlurScript, blurredBitmap);

        mIntrinsicScript.setRadius(BLUR_RADIUS);
        mIntrinsicScript.setInput(input);
        mIntrinsicScript.forEach(output);

        output.copyTo(blurredBitmap);

        input.destroy();
        output.destroy();

        return blurredBitmap;
    }

    /**
     * Builds a full-size ARGB_8888 image of the base with every stored patch drawn in the order
     * made, matching what onDraw shows.
     */
    public Bitmap getBlurredBitmap() {
        // Generate a bitmap
        Bitmap bitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawBitmap(mBitmap, 0, 0, null);
        for (int i = 0; i < bitmaps.size(); i++)
            canvas.drawBitmap(bitmaps.get(i), pointsX.get(i), pointsY.get(i), null);

        return bitmap;
    }
}
