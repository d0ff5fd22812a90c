// Replacement for MPAndroidChart (not served here), written from this app's calls: the x axis, drawn as
// a line under the data while enabled.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
}
