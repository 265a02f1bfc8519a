package app.feature.toolbar

import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE

data class AccountViewState(
    val toolbarBackgroundDrawable: Drawable? = null,
    val toolbarLeftDrawable: Drawable? = null,
    val toolbarRightDrawable: Drawable? = null,
    val toolbarTitle: String? = null,
    val toolbarRightText: String? = null,
    val toolbarRightTextEnabled: Boolean = true,
) {
    /**
     * INVISIBLE keeps the icon's space, while the right text uses GONE instead.
     */
    fun getLeftVisibility() = if (toolbarLeftDrawable != null) VISIBLE else INVISIBLE
    fun getRightVisibility() = if (toolbarRightDrawable != null) VISIBLE else INVISIBLE
    fun getRightTextOrEmpty() = toolbarRightText ?: ""
    /**
     * Disabled text shows at half opacity.
     */
    fun getRightTextAlpha() = if (toolbarRightTextEnabled) 1.0f else 0.5f
    /**
     * Null and empty text both give GONE.
     */
    fun getRightTextVisibility() = if (getRightTextOrEmpty().isEmpty()) View.GONE else VISIBLE
    fun getTitleOrEmpty() = toolbarTitle ?: ""
}
