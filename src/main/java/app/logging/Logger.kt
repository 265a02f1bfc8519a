/*
 * Debug and error lines go to Android's log under one TAG, with static entry points for Java and
 * the logD shortcut for Kotlin.
 */
package app.logging

import android.util.Log

/**
 * The app's log: debug lines and errors under one tag.
 */
object Logger {

    const val TAG = "Followly"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }
}

fun logD(message: String) = Logger.log(message)
