// Stand-in for the image pick library's QiPick: starts the gallery or camera pick and reads its result.
package com.aviadmini.quickimagepick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Image picking from a fragment: QiPick.in(fragment).fromMultipleSources(...) opens a chooser
 * between the camera and the gallery, and the fragment's onActivityResult passes the result to
 * handleActivityResult.
 * <p>
 * A gallery pick is handed back as the gallery's content Uri. The camera is asked for no output
 * file, so its photo comes back as the picture in the result, which is saved as a JPEG named
 * IMG_yyyyMMdd_HHmmss.jpg in the app's external Pictures folder and handed back as that file's Uri.
 */
public class QiPick {

    /**
     * Request codes are this base plus one bit per requested source (bit = 1 << ordinal), so the
     * result tells which sources were offered; all of them fit a support fragment's 16 bits.
     */
    private static final int REQUEST_CODE_BASE = 0x5100;
    private static final int SOURCES_MASK = 0xFF;

    private final Fragment fragment;

    private QiPick(Fragment fragment) {
        this.fragment = fragment;
    }

    public static QiPick in(@NonNull Fragment fragment) {
        return new QiPick(fragment);
    }

    /**
     * Starts a chooser titled by the string resource over one intent per source, in the order
     * given.
     */
    public void fromMultipleSources(@StringRes int chooserTitleRes, @NonNull PickSource... sources) {
        List<Intent> intents = new ArrayList<>();
        int requestCode = REQUEST_CODE_BASE;
        for (PickSource source : sources) {
            requestCode |= 1 << source.ordinal();
            if (source == PickSource.CAMERA)
                intents.add(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
            else
                intents.add(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        }
        if (intents.isEmpty())
            return;
        Intent chooser = Intent.createChooser(intents.get(0), fragment.getString(chooserTitleRes));
        if (intents.size() > 1)
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.subList(1, intents.size()).toArray(new Parcelable[0]));
        fragment.startActivityForResult(chooser, requestCode);
    }

    /**
     * Returns false, calling nothing, when the request code is not one of QiPick's. A result that
     * is not RESULT_OK is a cancel from the first offered source.
     */
    public static boolean handleActivityResult(@NonNull Fragment fragment, int requestCode, int resultCode,
                                               Intent data, @NonNull PickCallback callback) {
        int sources = requestCode & SOURCES_MASK;
        if ((requestCode & ~SOURCES_MASK) != REQUEST_CODE_BASE || sources == 0)
            return false;
        boolean offersCamera = (sources & (1 << PickSource.CAMERA.ordinal())) != 0;
        boolean offersGallery = (sources & (1 << PickSource.GALLERY.ordinal())) != 0;
        PickSource firstSource = offersCamera ? PickSource.CAMERA : PickSource.GALLERY;

        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel(firstSource, requestCode);
            return true;
        }

        Uri uri = data == null ? null : data.getData();
        if (uri != null) {
            callback.onImagePicked(offersGallery ? PickSource.GALLERY : PickSource.CAMERA, requestCode, uri);
            return true;
        }

        Object photo = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (offersCamera && photo instanceof Bitmap) {
            try {
                File photoFile = savePhoto(fragment.getContext(), (Bitmap) photo);
                callback.onImagePicked(PickSource.CAMERA, requestCode, Uri.fromFile(photoFile));
            } catch (IOException e) {
                callback.onError(PickSource.CAMERA, requestCode, "Could not save the photo: " + e.getMessage());
            }
            return true;
        }

        callback.onError(firstSource, requestCode, "The result holds no image");
        return true;
    }

    private static File savePhoto(Context context, Bitmap photo) throws IOException {
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null)
            throw new IOException("external storage is not available");
        if (!directory.isDirectory() && !directory.mkdirs())
            throw new IOException("cannot create " + directory);
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        File file = new File(directory, name);
        OutputStream out = new FileOutputStream(file);
        try {
            if (!photo.compress(Bitmap.CompressFormat.JPEG, 95, out))
                throw new IOException("cannot encode the photo");
        } finally {
            out.close();
        }
        return file;
    }
}
