/*
 * Wraps an Android Context injected through its constructor and exposes it unchanged.
 */
package app.home.insights

import android.content.Context
import javax.inject.Inject

class ContextHolder @Inject constructor(
  val context: Context
)
