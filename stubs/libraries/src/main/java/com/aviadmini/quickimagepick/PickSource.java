// Stand-in for the image pick library's PickSource: where a picked image comes from.
package com.aviadmini.quickimagepick;

public enum PickSource {
    /**
     * A new photo from a camera app.
     */
    CAMERA,
    /**
     * An image chosen from the device's gallery.
     */
    GALLERY
}
