package com.galmeto.firstcampro.newlta.decode;

import android.graphics.Bitmap;

/**
 * Adds a way to render the luminance data as a viewable bitmap.
 */
public abstract class LuminanceSource extends com.google.zxing.LuminanceSource {
    /**
     * Create a new instance with the given dimensions.
     *
     * @param width  The width.
     * @param height The height.
     */
    protected LuminanceSource(int width, int height) {
        super(width, height);
    }

    /**
     * Render the cropped part of the luminance source's grayscale image to a bitmap.
     *
     * @return A bitmap rendered from the grayscale image.
     */
    public abstract Bitmap renderCroppedGreyScaleBitmap();
}
