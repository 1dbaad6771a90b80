package com.galmeto.firstcampro.newlta.decode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes one NV21 preview frame: its Y (luma) plane becomes grey ARGB pixels for
 * RGBLuminanceSource, then zxing looks for any barcode or QR code and tells the DecodeListener.
 */
public class FrameDecoder implements PreviewFrameShotListener {
    private final MultiFormatReader mReader = new MultiFormatReader();
    private final DecodeListener mListener;

    public FrameDecoder(DecodeListener listener) {
        mListener = listener;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, listener);
        mReader.setHints(hints);
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Size size) {
        // NV21 starts with width*height luma bytes; each becomes one opaque grey pixel.
        int[] pixels = new int[size.width * size.height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | ((bytes[i] & 0xff) * 0x00010101);
        }
        RGBLuminanceSource source = new RGBLuminanceSource(pixels, size);
        try {
            Result result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            mListener.onDecodeSuccess(result, source, source.renderCroppedGreyScaleBitmap());
        } catch (ReaderException e) {
            // NotFoundException, ChecksumException, FormatException: nothing readable in this frame.
            mListener.onDecodeFailed(source);
        } finally {
            mReader.reset();
        }
    }
}
