/*
 * Owns the camera and its preview on this view's surface, and reads QR codes from preview frames.
 * start opens the camera and a single-thread decoder, and the preview runs once both start has
 * been called and the surface exists, whichever comes second. Each frame comes through a one-shot
 * callback and is decoded on the decoder thread. The result is posted back to the main thread,
 * which either asks for the next frame or stops reading and tells the ScanCallback. pauseCamera
 * keeps the camera open, while stopCamera frees it and the decoder.
 */
package io.galvafen.scanner.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.galvafen.scanner.CodeDecodeHelper;
import io.galvafen.scanner.callback.ScanCallback;

/**
 * Camera preview that reads QR codes from its frames, one frame at a time off the main thread,
 * and stops reading after the first code until {@link #start()} is called again.
 */
public class ScanCodeCamera extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService decoder;
    private Camera camera;
    private ScanCallback scanCallback;
    private boolean surfaceReady = false;
    /**
     * Gates frames and results: while it is false, frames in flight are dropped and no further
     * frame is requested.
     */
    private boolean scanning = false;

    public ScanCodeCamera(Context context) {
        this(context, null);
    }

    public ScanCodeCamera(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setScanCallback(ScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    /**
     * Opens the back camera if needed and starts the preview and the reading.
     */
    public void start() {
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                // In use by another app, or the camera permission is missing.
                camera = null;
            }
            if (camera == null) return;
            // Turns only the on-screen preview for a portrait view; the frame bytes keep the
            // sensor's orientation.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                // Set only when supported, since setParameters rejects values the camera does not
                // offer.
                camera.setParameters(parameters);
            }
        }
        if (decoder == null) decoder = Executors.newSingleThreadExecutor();
        scanning = true;
        if (surfaceReady) startPreview();
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(getHolder());
        } catch (IOException e) {
            // With no surface attached, the preview stays off until start or surfaceCreated tries
            // again.
            return;
        }
        camera.startPreview();
        // Asks for one frame only. The next is requested when this one's result is handled, so at
        // most one frame is decoded at a time.
        camera.setOneShotPreviewCallback(this);
    }

    /**
     * Stops the preview and the reading; the camera stays open.
     */
    public void pauseCamera() {
        scanning = false;
        if (camera != null) camera.stopPreview();
    }

    /**
     * Stops and frees the camera.
     */
    public void stopCamera() {
        scanning = false;
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (decoder != null) {
            // A decode already running may still post its result, which the scanning and camera
            // checks then drop.
            decoder.shutdownNow();
            decoder = null;
        }
    }

    /**
     * Turns the flash light off.
     */
    public void offLight() {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera frameCamera) {
        if (!scanning || decoder == null || camera == null) return;
        final Camera.Size size = frameCamera.getParameters().getPreviewSize();
        decoder.execute(() -> {
            // Preview frames are NV21, whose first width * height bytes are the luminance.
            String content = CodeDecodeHelper.decode(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false));
            mainHandler.post(() -> {
                // Checked again on the main thread, since pause or stop may have run while the
                // frame was decoding.
                if (!scanning || camera == null) return;
                if (content.isEmpty()) {
                    camera.setOneShotPreviewCallback(this);
                } else {
                    scanning = false;
                    if (scanCallback != null) scanCallback.onScanResult(content);
                }
            });
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (scanning && camera != null) startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // The camera stays open, and surfaceCreated restarts the preview if reading is still on.
        if (camera != null) camera.stopPreview();
    }
}
