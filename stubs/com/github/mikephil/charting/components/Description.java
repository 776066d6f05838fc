// Stand-in for MPAndroidChart: Description (the chart's description text, drawn when enabled).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public void setText(String text) { this.text = text; }
    public String getText() { return text; }
}
