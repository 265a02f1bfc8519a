/*
 * Holds optional screen styling: background, toolbar colors and title, with the toolbar shown
 * unless a visibility value is passed.
 */
package com.evtetra.sdk

import android.view.View
import androidx.annotation.Keep

@Keep
data class EvteTraTheme @Keep constructor(
    @JvmField @Keep
    val backgroundColor: Int? = null,
    @JvmField @Keep
    val toolbarTextColor: Int? = null,
    @JvmField @Keep
    val toolbarColor: Int? = null,
    @JvmField @Keep
    val toolbarTitle: String? = null,
    @JvmField @Keep
    val toolbarVisibility: Int = View.VISIBLE
)
