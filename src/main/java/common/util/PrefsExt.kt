package common.util

import android.content.SharedPreferences

/**
 * The string stored under key, or "" when nothing (or null) was stored.
 */
fun getStringOrEmpty(prefs: SharedPreferences, key: String): String = prefs.getString(key, null) ?: ""
