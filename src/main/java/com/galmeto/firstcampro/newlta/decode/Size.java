package com.galmeto.firstcampro.newlta.decode;

/**
 * Width and height of a preview frame, in pixels.
 */
public class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
