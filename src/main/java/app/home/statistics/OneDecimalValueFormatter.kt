/*
 * Formats chart axis values: whole numbers print as plain integers, others round to at most one
 * decimal with a dot, so 3.0 gives "3" and 2.46 gives "2.5".
 */
package app.home.statistics

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class OneDecimalValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Whole numbers are shown without a decimal part
        return if (value.toDouble() - value.toInt() == 0.0) {
            "${value.toInt()}"
        } else {
            DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).format(value)
        }
    }
}
