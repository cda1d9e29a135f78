// Stand-in for the chart library's Legend: whether and where the colour keys of a chart are drawn.
package com.github.mikephil.charting.components;

/**
 * The row of colour keys with their labels; drawn below the chart with square keys by default.
 */
public class Legend {

    /**
     * The library also has NONE, EMPTY, DEFAULT and LINE forms.
     */
    public enum LegendForm {
        SQUARE, CIRCLE
    }

    public enum LegendVerticalAlignment {
        TOP, BOTTOM
    }

    private boolean enabled = true;
    private LegendForm form = LegendForm.SQUARE;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }
}
