// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the chart's
// description text (not drawn by the stand-in).
package com.github.mikephil.charting.components;

/**
 * Unlike the library's class, it holds no text and has no setText.
 */
public class Description extends ComponentBase {
}
