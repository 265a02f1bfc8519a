package com.evtetra.sdk

import androidx.annotation.Keep
import java.util.Locale

/**
 * All fields have defaults, so EvteTraOptions() gives logging on, with no theme or locale.
 */
@Keep
data class EvteTraOptions(
    @Keep
    var isLogEnabled: Boolean = true,

    @Keep
    val evteTraTheme: EvteTraTheme? = null,

    @Keep
    val locale: Locale? = null
)
