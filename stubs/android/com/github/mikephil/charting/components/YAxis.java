// Replacement for MPAndroidChart (not served here), written from this app's calls: the left y axis, drawn
// as a line beside the data while enabled.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}
