// Replacement for MPAndroidChart (not served here), written from this app's calls: a bar's point, which a
// line chart draws like any other entry.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
