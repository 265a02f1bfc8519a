/*
 * Immutable toolbar state for data binding. It holds the six constructor values, null-safe and
 * visibility helpers derived from them, and many alias fields and functions that expose the same
 * values under the names the layouts bind to. To change the toolbar, build a new state or copy
 * one.
 */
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
    /**
     * The right icon follows the same rule as the left: a null drawable hides it but keeps its
     * space.
     */
    fun getRightVisibility() = if (toolbarRightDrawable != null) VISIBLE else INVISIBLE
    /**
     * Null becomes "", so a binding never receives null text from this helper.
     */
    fun getRightTextOrEmpty() = toolbarRightText ?: ""
    /**
     * Disabled text shows at half opacity.
     */
    fun getRightTextAlpha() = if (toolbarRightTextEnabled) 1.0f else 0.5f
    /**
     * Null and empty text both give GONE.
     */
    fun getRightTextVisibility() = if (getRightTextOrEmpty().isEmpty()) View.GONE else VISIBLE
    /**
     * The title has no visibility rule of its own; a null title simply shows as empty text.
     */
    fun getTitleOrEmpty() = toolbarTitle ?: ""

    // The names the data bindings read the toolbar state under: the left icon, the right icon,
    // the title and the right text (enabled, alpha, visibility).
    @JvmField val background = toolbarBackgroundDrawable
    /**
     * These are body properties, so they are read from the constructor values once, at
     * construction. They are left out of equals, hashCode, toString and the copy parameters, and
     * copy() builds a new instance that recomputes them.
     */
    @JvmField val backgroundDrawable = toolbarBackgroundDrawable
    @JvmField val toolbarBackground = toolbarBackgroundDrawable
    @JvmField val primaryIcon = toolbarLeftDrawable
    @JvmField val backIcon = toolbarLeftDrawable
    @JvmField val leftButtonIcon = toolbarLeftDrawable
    @JvmField val leftDrawable = toolbarLeftDrawable
    @JvmField val leftIcon = toolbarLeftDrawable
    @JvmField val backButtonDrawable = toolbarLeftDrawable
    @JvmField val secondaryIcon = toolbarRightDrawable
    @JvmField val closeIcon = toolbarRightDrawable
    @JvmField val rightButtonIcon = toolbarRightDrawable
    @JvmField val menuIcon = toolbarRightDrawable
    @JvmField val rightDrawable = toolbarRightDrawable
    @JvmField val rightIcon = toolbarRightDrawable
    @JvmField val closeButtonDrawable = toolbarRightDrawable
    /**
     * All six flags below mirror toolbarRightTextEnabled, the right text's flag, whatever their
     * names say.
     */
    @JvmField val enabled = toolbarRightTextEnabled
    @JvmField val titleEnabled = toolbarRightTextEnabled
    @JvmField val headerTitleClickable = toolbarRightTextEnabled
    @JvmField val rightTextEnabled = toolbarRightTextEnabled
    @JvmField val hintEnabled = toolbarRightTextEnabled
    @JvmField val titleTextEnabled = toolbarRightTextEnabled
    /**
     * Icon visibility aliases delegate to the two rules above, so changing getLeftVisibility or
     * getRightVisibility changes every alias with it.
     */
    fun primaryIconVisibility() = getLeftVisibility()
    fun getBackVisibility() = getLeftVisibility()
    fun getLeftButtonVisibility() = getLeftVisibility()
    fun getBackButtonVisibility() = getLeftVisibility()
    fun secondaryIconVisibility() = getRightVisibility()
    fun getCloseVisibility() = getRightVisibility()
    fun getRightButtonVisibility() = getRightVisibility()
    fun getMenuVisibility() = getRightVisibility()
    fun getCloseButtonVisibility() = getRightVisibility()
    /**
     * These return the raw title, which may be null; use getTitleOrEmpty where null must not reach
     * a view.
     */
    fun labelText() = toolbarTitle
    fun getTitle() = toolbarTitle
    fun getTitleText() = toolbarTitle
    fun getSubtitle() = toolbarTitle
    /**
     * The raw right text, possibly null; getHeaderTitle and getHintText also read the right text,
     * not the title.
     */
    fun buttonText() = toolbarRightText
    fun getRightText() = toolbarRightText
    fun getHeaderTitle() = toolbarRightText
    fun getHintText() = toolbarRightText
    /**
     * Every alpha alias gives 1.0f or 0.5f from the right text's enabled flag.
     */
    fun buttonAlpha() = getRightTextAlpha()
    fun getTitleAlpha() = getRightTextAlpha()
    fun getHeaderTitleAlpha() = getRightTextAlpha()
    fun getHintAlpha() = getRightTextAlpha()
    fun getTitleTextAlpha() = getRightTextAlpha()
    /**
     * Visibility aliases follow the right text, so a state with a title but no right text gets
     * GONE from getTitleVisibility.
     */
    fun buttonVisibility() = getRightTextVisibility()
    fun getTitleVisibility() = getRightTextVisibility()
    fun getHeaderTitleVisibility() = getRightTextVisibility()
    fun getHintVisibility() = getRightTextVisibility()
    fun getTitleTextVisibility() = getRightTextVisibility()
}
