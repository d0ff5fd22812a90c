// Replacement for MPAndroidChart (not served here), written from this app's calls: the chart's description,
// which has no text here, so it draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
