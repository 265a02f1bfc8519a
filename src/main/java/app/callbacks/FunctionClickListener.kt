/*
 * Adapts a lambda into a click listener that receives the clicked view.
 */
package app.callbacks

import android.view.View

class FunctionClickListener(private val callback: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        callback(view)
    }
}
