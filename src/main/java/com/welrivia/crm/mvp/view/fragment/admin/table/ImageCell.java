/*
 * A cell holding an image source string and a placeholder resource id; StatsTableAdapter loads the
 * image into a circular view, showing the placeholder meanwhile.
 */
package com.welrivia.crm.mvp.view.fragment.admin.table;

public class ImageCell extends Cell {

    private String image;
    private int placeholderId;

    public ImageCell(String id, String image, int placeholderId, String data) {
        super(id, data);
        this.image = image;
        this.placeholderId = placeholderId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPlaceholder() {
        return placeholderId;
    }
}
