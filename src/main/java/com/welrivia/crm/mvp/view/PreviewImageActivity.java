/*
 * Full-screen zoomable image viewer. onCreate binds the views with ButterKnife and reads the
 * "image" extra. A null or empty extra closes the screen at once; any other value goes to
 * showImage, which starts a Glide load into the PhotoView. The listener on that load hides the
 * progress bar on success and on failure, and on failure also shows an error message.
 */
package com.welrivia.crm.mvp.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.base.activity.BaseActivity;
import com.welrivia.crm.utils.StringUtils;
import com.welrivia.crm.view.GlideApp;

/**
 * Shows one photo full screen with zoom. The "image" extra is a local file path or an image URL;
 * the progress bar stays up until the image is loaded or has failed.
 */
public class PreviewImageActivity extends BaseActivity {

    /**
     * No starter method sets this key here, so callers have to put the string under this exact
     * name.
     */
    private static final String IMAGE_KEY = "image";

    @BindView(R.id.zoom_iv)
    PhotoView photoView;
    @BindView(R.id.base_progress_bar)
    ProgressBar progressView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);
        // Binding comes right after setContentView, before any bound view is touched; the unbinder
        // is handed to the base class to keep.
        setUnbinder(ButterKnife.bind(this));

        String imagePath = getIntent().getStringExtra(IMAGE_KEY);
        // A missing extra (null) and an empty string both end here.
        if (StringUtils.isNullOrEmpty(imagePath)) {
            // Nothing to show, so the screen closes at once.
            onError(R.string.common_no_data);
            finish();
            return;
        }
        showImage(imagePath);
    }

    private void showImage(String imagePath) {
        // The progress bar is shown before the request starts; both listener callbacks below hide
        // it again.
        showLoading();
        GlideApp.with(this)
                .load(imagePath)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        hideLoading();
                        onError(R.string.common_error_msg);
                        // False lets Glide go on and set the error placeholder, if any.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        // False leaves it to Glide to put the loaded drawable into the PhotoView
                        // itself.
                        hideLoading();
                        return false;
                    }
                })
                .into(photoView);
    }

    @Override
    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressView.setVisibility(View.GONE);
    }
}
