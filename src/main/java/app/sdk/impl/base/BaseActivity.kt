/*
 * Shared base for the SDK's screens. onCreate sets the subclass's layout and, when the SDK options
 * supply a theme, paints the window background with it. The theme is read again on each use, and
 * any failure to read the options is swallowed, so without options the layout keeps its defaults.
 * A lazily built translucent overlay blocks touches while loading, and two helpers replace or add
 * fragments tagged by their class name.
 */
package app.sdk.impl.base

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.verify.kit.base.FragmentHost
import com.evtetra.sdk.EvteTra

/**
 * Base of the SDK's activities: sets the layout, themes the toolbar from EvteTraOptions, shows a
 * full-screen loading layer and swaps the screens' fragments.
 */
abstract class BaseActivity : AppCompatActivity(), FragmentHost {
    abstract val getLayoutId: Int

    private var loadingView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId)
        theme()?.backgroundColor?.let { window.decorView.setBackgroundColor(it) }
    }

    /**
     * Null when the options or their theme are missing or reading them throws; callers then skip
     * theming.
     */
    private fun theme() = runCatching { EvteTra.getEvteTraOptions().evteTraTheme }.getOrNull()

    /** Applies the caller's EvteTraTheme (title, colours, visibility) to the toolbar. */
    fun customizeToolbar(toolbar: TextView) {
        val theme = theme() ?: return
        theme.toolbarTitle?.let { toolbar.text = it }
        theme.toolbarTextColor?.let { toolbar.setTextColor(it) }
        // Colour and visibility go to the toolbar's parent when that parent is a View, so a bar
        // wrapping the title changes as a whole; otherwise the toolbar itself is styled.
        val bar = (toolbar.parent as? View) ?: toolbar
        theme.toolbarColor?.let { bar.setBackgroundColor(it) }
        bar.visibility = theme.toolbarVisibility
    }

    fun showFullScreenLoading() {
        // The overlay is built once and reused; later calls only make it visible again.
        if (loadingView == null) {
            val content = findViewById<ViewGroup>(android.R.id.content)
            loadingView = FrameLayout(this).apply {
                setBackgroundColor(Color.parseColor("#66000000"))
                // Being clickable, the overlay consumes taps so they never reach the views beneath
                // it.
                isClickable = true
                addView(ProgressBar(context), FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
                content.addView(this, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
        loadingView?.visibility = View.VISIBLE
    }

    fun hideFullScreenLoading() {
        loadingView?.visibility = View.GONE
    }

    fun replaceFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        // commitAllowingStateLoss lets the change run after the state was saved; such a change can
        // be lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    override fun addFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .add(containerId, fragment, fragment.javaClass.simpleName)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }
}
