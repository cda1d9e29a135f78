// Stand-in for the image pick library's PickCallback: the outcome of a pick handed back by QiPick.
package com.aviadmini.quickimagepick;

import android.net.Uri;
import android.support.annotation.NonNull;

import java.util.List;

/**
 * Exactly one method is called per handled result; type is the request code the pick was started
 * with.
 */
public interface PickCallback {

    void onImagePicked(@NonNull PickSource source, int type, @NonNull Uri imageUri);

    void onMultipleImagesPicked(int type, @NonNull List<Uri> imageUris);

    void onError(@NonNull PickSource source, int type, @NonNull String message);

    void onCancel(@NonNull PickSource source, int type);
}
