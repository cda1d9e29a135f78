// Stand-in for the image cropper library's CropImage: builds the crop activity intent and reads its result.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

/**
 * CropImage.activity(uri)...start(context, fragment) opens CropImageActivity on the image; the
 * fragment then gets CROP_IMAGE_ACTIVITY_REQUEST_CODE with RESULT_OK and, through
 * getActivityResult, the Uri of the cropped JPEG file; RESULT_CANCELED when the user backs out,
 * or CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE when the image cannot be read or the crop not saved.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_CROP_SHAPE = "CROP_IMAGE_EXTRA_CROP_SHAPE";
    static final String EXTRA_MIN_RESULT_WIDTH = "CROP_IMAGE_EXTRA_MIN_RESULT_WIDTH";
    static final String EXTRA_MIN_RESULT_HEIGHT = "CROP_IMAGE_EXTRA_MIN_RESULT_HEIGHT";
    static final String EXTRA_FIX_ASPECT_RATIO = "CROP_IMAGE_EXTRA_FIX_ASPECT_RATIO";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * Null when the intent is null or carries no result.
     */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : (ActivityResult) data.getParcelableExtra(EXTRA_RESULT);
    }

    /**
     * Options of one crop: a free rectangle with no minimum unless set.
     */
    public static final class ActivityBuilder {

        private final Uri source;
        private CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
        private int minCropResultWidth;
        private int minCropResultHeight;
        private boolean fixAspectRatio;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /**
         * The shape of the crop window; the saved image is always the rectangle around it.
         */
        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            this.cropShape = cropShape;
            return this;
        }

        /**
         * The saved image is scaled up when the chosen area is smaller, e.g. a 256x256 area
         * with a 512x512 minimum is saved at 512x512.
         */
        public ActivityBuilder setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
            this.minCropResultWidth = minCropResultWidth;
            this.minCropResultHeight = minCropResultHeight;
            return this;
        }

        /**
         * A fixed aspect ratio keeps the crop window square.
         */
        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        public void start(Context context, Fragment fragment) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, source);
            intent.putExtra(EXTRA_CROP_SHAPE, cropShape.name());
            intent.putExtra(EXTRA_MIN_RESULT_WIDTH, minCropResultWidth);
            intent.putExtra(EXTRA_MIN_RESULT_HEIGHT, minCropResultHeight);
            intent.putExtra(EXTRA_FIX_ASPECT_RATIO, fixAspectRatio);
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * The outcome of a crop: the file Uri of the saved image, null after an error.
     */
    public static final class ActivityResult implements Parcelable {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(uri, flags);
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult((Uri) in.readParcelable(Uri.class.getClassLoader()));
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
