// Stand-in for the carousel library's ImageListener: fills the image of one carousel page.
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {

    /**
     * Called when the page at position is created, with that page's empty image view.
     */
    void setImageForPosition(int position, ImageView imageView);
}
