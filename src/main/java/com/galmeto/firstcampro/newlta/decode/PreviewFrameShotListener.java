/*
 * Callback that receives the raw bytes of one preview frame together with its Size.
 */
package com.galmeto.firstcampro.newlta.decode;

public interface PreviewFrameShotListener {
    void onPreviewFrame(byte[] bytes, Size size);
}
