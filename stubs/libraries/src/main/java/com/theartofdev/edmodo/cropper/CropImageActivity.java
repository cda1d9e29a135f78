// Stand-in for the image cropper library's CropImageActivity: the screen where the user crops the image.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the source image in a CropImageView above a cancel and an OK button. OK saves the cropped
 * image as a JPEG in the cache folder and returns RESULT_OK with its file Uri; cancel or back
 * returns RESULT_CANCELED; an image that cannot be read or a crop that cannot be saved returns
 * CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE. Images are read at most 2048 pixels on their longer side.
 */
public class CropImageActivity extends Activity {

    private static final int MAX_SOURCE_SIDE = 2048;

    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // The library's activity offers its crop action and rotate options in the action bar menu;
        // this stub has no menu and no rotation, only the cancel and OK buttons built below.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        cropImageView = new CropImageView(this);
        cropImageView.setCropShape(CropImageView.CropShape.valueOf(intent.getStringExtra(CropImage.EXTRA_CROP_SHAPE)));
        cropImageView.setFixedAspectRatio(intent.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false));
        cropImageView.setMinCropResultSize(intent.getIntExtra(CropImage.EXTRA_MIN_RESULT_WIDTH, 0),
                intent.getIntExtra(CropImage.EXTRA_MIN_RESULT_HEIGHT, 0));
        root.addView(cropImageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancelButton = new Button(this);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        Button cropButton = new Button(this);
        cropButton.setText(android.R.string.ok);
        cropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCrop();
            }
        });
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(cropButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        Bitmap source = loadBitmap((Uri) intent.getParcelableExtra(CropImage.EXTRA_SOURCE));
        if (source == null) {
            finishWithError();
            return;
        }
        cropImageView.setImageBitmap(source);
    }

    private Bitmap loadBitmap(Uri uri) {
        if (uri == null)
            return null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            try {
                BitmapFactory.decodeStream(in, null, bounds);
            } finally {
                if (in != null) in.close();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SOURCE_SIDE)
                options.inSampleSize *= 2;
            in = getContentResolver().openInputStream(uri);
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                if (in != null) in.close();
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void saveCrop() {
        Bitmap cropped = cropImageView.getCroppedImage();
        if (cropped == null) {
            finishWithError();
            return;
        }
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out))
                    throw new IOException("cannot encode the cropped image");
            } finally {
                out.close();
            }
        } catch (IOException e) {
            finishWithError();
            return;
        }
        Intent result = new Intent();
        result.putExtra(CropImage.EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(file)));
        setResult(RESULT_OK, result);
        finish();
    }

    private void finishWithError() {
        Intent result = new Intent();
        // The library's result also carries the error, the original Uri, the crop rectangle and
        // the rotation; here an error gives only a result whose Uri is null.
        result.putExtra(CropImage.EXTRA_RESULT, new CropImage.ActivityResult(null));
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        finish();
    }
}
