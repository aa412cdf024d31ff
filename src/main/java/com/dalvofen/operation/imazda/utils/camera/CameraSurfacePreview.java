/*
 * Holds the device camera for as long as this view's surface exists. The surface callbacks open
 * it, restart the preview when the surface changes and release it when the surface goes away.
 * takePicture works only between creation and destruction.
 */
package com.dalvofen.operation.imazda.utils.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Live preview of the back camera for the in-app camera screen; it opens the camera while its
 * surface exists and takes the picture on request.
 */
public class CameraSurfacePreview extends SurfaceView implements SurfaceHolder.Callback {

    private Camera mCamera;

    public CameraSurfacePreview(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() opens the first back-facing camera and gives null when there is none,
            // hence the null check.
            mCamera = Camera.open();
            if (mCamera != null) {
                // Turns the preview 90 degrees to show it upright on a portrait screen.
                mCamera.setDisplayOrientation(90);
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            }
        } catch (Exception e) {
            Log.d("CameraSurfacePreview", "Error starting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera == null || holder.getSurface() == null) {
            return;
        }
        try {
            // The preview is stopped before the display is set again; it then restarts on the
            // resized surface.
            mCamera.stopPreview();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            Log.d("CameraSurfacePreview", "Error restarting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            mCamera.stopPreview();
            // Releasing lets the camera be opened again. Clearing the field turns later
            // takePicture and surfaceChanged calls into no-ops.
            mCamera.release();
            mCamera = null;
        }
    }

    /** Takes a picture; the callback gets the JPEG bytes. */
    public void takePicture(Camera.PictureCallback callback) {
        if (mCamera != null) {
            // Only the JPEG callback is passed; the shutter and raw callbacks are null.
            mCamera.takePicture(null, null, callback);
        }
    }
}
