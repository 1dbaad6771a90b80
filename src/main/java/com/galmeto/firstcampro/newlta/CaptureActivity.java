package com.galmeto.firstcampro.newlta;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.galmeto.firstcampro.newlta.base.BaseActivity;
import com.galmeto.firstcampro.newlta.decode.DecodeListener;
import com.galmeto.firstcampro.newlta.decode.FrameDecoder;
import com.galmeto.firstcampro.newlta.decode.LuminanceSource;
import com.galmeto.firstcampro.newlta.decode.Size;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.io.IOException;

/**
 * Scans a barcode or QR code (the IMEI) from the camera preview. Each preview frame goes through
 * FrameDecoder; the decoded text is returned as the "result" extra with RESULT_OK. Back leaves
 * with RESULT_CANCELED.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback,
        Camera.PreviewCallback, DecodeListener {
    private Camera mCamera;
    private SurfaceHolder mHolder;
    private boolean mHasSurface;
    private FrameDecoder mDecoder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void initView() {
        mDecoder = new FrameDecoder(this);
        SurfaceView preview = findViewById(R.id.sv_preview);
        mHolder = preview.getHolder();
        mHolder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
        // open() gives null when there is no back camera.
        if (mCamera == null) {
            cameraFailed();
            return;
        }
        if (mHasSurface) {
            startPreview();
        }
        // One frame at a time: the next one is asked for only after this one failed to decode.
        mCamera.setOneShotPreviewCallback(this);
    }

    @Override
    protected void onPause() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        super.onPause();
    }

    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            cameraFailed();
        }
    }

    private void cameraFailed() {
        showToast(R.string.capture_camera_failed);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHasSurface = true;
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // NV21 frame of the current preview size
        Camera.Size size = camera.getParameters().getPreviewSize();
        mDecoder.onPreviewFrame(data, new Size(size.width, size.height));
    }

    @Override
    public void onDecodeSuccess(Result result, LuminanceSource source, Bitmap bitmap) {
        setResult(RESULT_OK, new Intent().putExtra("result", result.getText()));
        finish();
    }

    @Override
    public void onDecodeFailed(LuminanceSource source) {
        // keep scanning with the next frame
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        // The viewfinder (cv_capture) is a plain View; candidate points are not drawn.
    }
}
