/*
 * Callback for decode outcomes: success brings the ZXing Result, the source and a bitmap, failure
 * only the source, and found points arrive through ResultPointCallback.
 */
package com.galmeto.firstcampro.newlta.decode;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;

public interface DecodeListener extends ResultPointCallback {
    void onDecodeSuccess(Result result, LuminanceSource source, Bitmap bitmap);

    void onDecodeFailed(LuminanceSource source);
}
