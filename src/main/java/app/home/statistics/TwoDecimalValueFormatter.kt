/*
 * Formats chart point values like the one-decimal formatter but keeps up to two decimals: 4.0
 * gives "4", 1.256 gives "1.26", and 1.2 gives "1.2" rather than "1.20".
 */
package app.home.statistics

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class TwoDecimalValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Whole numbers are shown without a decimal part
        return if (value.toDouble() - value.toInt() == 0.0) {
            "${value.toInt()}"
        } else {
            DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(value)
        }
    }
}
