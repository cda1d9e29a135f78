package com.welrivia.crm.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A spinning progress indicator over the whole screen, which blocks touches until it is hidden.
 * Only one is shown at a time: show replaces the one shown before.
 */
public class LoadingViewMaterial {

    /**
     * Static, so the dialog keeps the activity it was built with until hide runs. Hide it before
     * that screen closes.
     */
    private static Dialog dialog;

    private LoadingViewMaterial() {
    }

    /**
     * Does nothing for a finishing activity, whose window can no longer take a dialog.
     */
    public static void show(Activity activity) {
        // Hiding first drops an earlier dialog even when the new activity is finishing, so an
        // earlier dialog never stays on screen.
        hide();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ProgressBar progressBar = new ProgressBar(activity);
        progressBar.setIndeterminate(true);

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither back nor a touch closes it. Only hide removes the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(progressBar);
        if (dialog.getWindow() != null) {
            // With a transparent window background only the spinner shows over the dimmed screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    public static void hide() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
