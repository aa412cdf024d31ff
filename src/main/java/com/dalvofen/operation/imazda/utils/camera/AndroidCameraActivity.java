/*
 * Shows a full-screen camera preview, takes one photo on request and hands its file path back to
 * the calling activity. Pressing capture disables and hides the capture button, shows the
 * confirm/cancel layout and asks the preview to take a picture with this activity as the callback.
 * onPictureTaken writes the JPEG bytes to a timestamped file in the public Pictures directory,
 * then decodes that file, rotates it by 90 degrees and passes it to ImageUtils.saveMyBitmap with
 * the same path. OK returns the path, while cancel restarts the preview so the user can shoot
 * again.
 */
package com.dalvofen.operation.imazda.utils.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvofen.operation.imazda.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Description:Android 自带的相机拍照.<br>
 * <br>
 * Takes a picture and saves it to a file. The activity implements the
 * PictureCallback interface and passes itself to the preview's
 * takePicture method. After the picture is taken, onPictureTaken
 * writes it to a file.
 */
public class AndroidCameraActivity extends Activity implements Camera.PictureCallback, View.OnClickListener {

    /**
     * Set only inside onPictureTaken, so it stays null until a picture has been taken; cancel
     * relies on it to restart the preview.
     */
    private Camera camera;
	private CameraSurfacePreview mCameraSurPreview = null;
	private ImageView img_capture = null;
	/**
	 * Path of the last captured picture; OK returns a result only once this is set.
	 */
	private File pictureFile;
	private TextView bt_suer,bt_cancel;
	private RelativeLayout layout_camera;
	private String TAG="Dennis";
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		//不显示标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_camera);
		FrameLayout previewLayout = (FrameLayout)findViewById(R.id.previewLayout);
		//自定义的相机预览视图
		mCameraSurPreview = new CameraSurfacePreview(this);
		previewLayout.addView(mCameraSurPreview);
		img_capture = (ImageView) findViewById(R.id.capture_button);
		bt_suer= (TextView) findViewById(R.id.button_ok);
		bt_cancel= (TextView) findViewById(R.id.button_cancel);
		layout_camera= (RelativeLayout) findViewById(R.id.layout_camera);
		img_capture.setOnClickListener(this);
		bt_suer.setOnClickListener(this);
		bt_cancel.setOnClickListener(this);
	}
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {

        // Kept so the cancel button can call startPreview on the same camera that took the
        // picture.
        this.camera=camera;
        pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            Log.d(TAG,"Error creating media file, check storage permissions: ");
            return;
        }
        // The raw bytes are written to disk first because decodeFile reads the image back from
        // this path before rotating it.
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            fos.write(data);
            fos.close();

            //旋转并保存bitmap
			Bitmap bitmap = decodeFile(pictureFile.getAbsolutePath());
			ImageUtils.saveMyBitmap(pictureFile.getAbsolutePath(), bitmap);

        } catch (FileNotFoundException e) {
            Log.d(TAG, "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d(TAG, "Error accessing file: " + e.getMessage());
        }
    }

    /**
     * Decodes the file at full size and returns a copy rotated by 90 degrees, via
     * ImageUtils.rotaingImageView.
     */
    private Bitmap decodeFile(String ImageFullPath) {

		Bitmap bitmap = BitmapFactory.decodeFile(ImageFullPath);
        return ImageUtils.rotaingImageView(90,bitmap);
    }

    /**
     * The name comes from the current time to the second, e.g. an eight-digit date, an underscore,
     * six time digits and ".jpg"; two captures in the same second get the same name, and
     * FileOutputStream then overwrites the earlier file.
     */
    private File getOutputMediaFile() {

		File mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		if (!mediaStorageDir.exists()) {
			mediaStorageDir.mkdirs();
		}
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		return new File(mediaStorageDir, timeStamp + ".jpg");
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.button_ok:
				// OK is ignored until a capture has produced a file.
				if(pictureFile!=null) {
					Intent intent = new Intent();
					intent.putExtra("imagepath", pictureFile.getAbsolutePath());
					// The caller reads result code 1 and the "imagepath" extra.
					setResult(1, intent);
					finish();
				}
				break;
			case R.id.button_cancel:
				if(camera!=null) {
					camera.startPreview();
					img_capture.setEnabled(true);
					img_capture.setVisibility(View.VISIBLE);
					layout_camera.setVisibility(View.GONE);
				}
				break;
			case R.id.capture_button:
				// Disabled before takePicture so a second tap cannot start another capture while
				// the first is running.
				img_capture.setEnabled(false);
				mCameraSurPreview.takePicture(this);
				layout_camera.setVisibility(View.VISIBLE);
				img_capture.setVisibility(View.GONE);
				break;
		}
	}
}
