/*
 * Converts packed RGB pixels into one luminance byte per pixel and serves them to ZXing as a
 * grayscale source. The constructor fills the luminances array row by row. getMatrix returns that
 * array and getRow copies one row out of it. renderCroppedGreyScaleBitmap expands each byte back
 * into an opaque gray ARGB pixel. Width and height come only from the Size, so pixels must hold at
 * least width times height values with that width as the row stride.
 */
package com.galmeto.firstcampro.newlta.decode;

import android.graphics.Bitmap;

public class RGBLuminanceSource extends LuminanceSource {
    private byte[] luminances;

    /**
     * Constructor.
     *
     * @param pixels  The array storing each pixel's RGB value.
     * @param size The cropped area.
     */
    public RGBLuminanceSource(int[] pixels, Size size) {
        super(size.width, size.height);
        int pixelsWidth = size.width;
        int pixelsHeight = size.height;

        luminances = new byte[pixelsWidth * pixelsHeight];
        for (int y = 0; y < pixelsHeight; y++) {
            int offset = y * pixelsWidth;
            for (int x = 0; x < pixelsWidth; x++) {
                int pixel = pixels[offset + x];
                // Only the low 24 bits are read, so any alpha in the top byte is ignored.
                int red = ((pixel >> 16) & 0xff);
                int green = ((pixel >> 8) & 0xff);
                int blue = (pixel & 0xff);
                // Gray pixels keep their exact value and skip the weighted average and its
                // rounding.
                if ((red == green) && (green == blue)) {
                    luminances[offset + x] = (byte) red;
                } else {
                    // Green is counted twice and the sum is divided by 4 with a shift. For
                    // example, red 100, green 200, blue 40 gives (100+200+200+40)>>2 = 540>>2 =
                    // 135. The largest possible sum is 1020, so the result stays within 0 to 255
                    // before the byte cast.
                    luminances[offset + x] = (byte) ((red + green + green + blue) >> 2);
                }
            }
        }
    }

    @Override
    public byte[] getMatrix() {
        // Returns the internal array itself, so a caller that writes into it changes this source.
        return luminances;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }

        int width = getWidth();
        // A null or short buffer is replaced with a new array. A longer buffer is reused, and only
        // its first width bytes are overwritten.
        if (row == null || row.length < width) {
            row = new byte[width];
        }

        // Row y starts at y*width; with a width of 640, row 2 begins at index 1280.
        System.arraycopy(luminances, y * width, row, 0, width);
        return row;
    }

    @Override
    public Bitmap renderCroppedGreyScaleBitmap() {
        int pixelsWidth = getWidth();
        int pixelsHeight = getHeight();

        int[] pixels = new int[pixelsWidth * pixelsHeight];
        for (int y = 0; y < pixelsHeight; y++) {
            for (int x = 0; x < pixelsWidth; x++) {
                // The & 0xff undoes Java's signed byte, so a stored 0x87 (-121) reads back as 135.
                int gray = luminances[y * pixelsWidth + x] & 0xff;
                // Multiplying by 0x010101 copies the gray value into red, green and blue, and
                // OR-ing in 0xff000000 makes the pixel opaque; gray 135 (0x87) becomes 0xff878787.
                pixels[y * pixelsWidth + x] = 0xff000000 | (gray * 0x00010101);
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(pixelsWidth, pixelsHeight, Bitmap.Config.ARGB_8888);
        // The stride equals the width because the pixels array is packed with no row padding.
        bitmap.setPixels(pixels, 0, pixelsWidth, 0, 0, pixelsWidth, pixelsHeight);
        return bitmap;
    }
}
