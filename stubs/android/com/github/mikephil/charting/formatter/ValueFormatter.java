// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the value formatter
// the chart asks for the text of an axis label or a point's value.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
