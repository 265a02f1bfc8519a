/*
 * Holds one mutable flag; enabled and isDebug both read logEnabled, so setting that field once
 * changes all three.
 */
package app.util

/**
 * The SDK's log switch, set from EvteTraOptions.isLogEnabled when the verification screen starts.
 */
object DebugFlags {
    @JvmField
    var logEnabled: Boolean = false

    @JvmStatic
    val enabled: Boolean
        get() = logEnabled

    @JvmStatic
    val isDebug: Boolean
        get() = logEnabled
}
