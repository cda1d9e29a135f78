// Stand-in for the chart library's Description: the text drawn in a chart's lower right corner.
package com.github.mikephil.charting.components;

/**
 * The chart's caption; nothing is drawn while the text is null or empty.
 */
public class Description {

    /**
     * Null by default; the library's default text is "Description Label".
     */
    private String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
