package app.callbacks

import com.google.android.material.tabs.TabLayout

/**
 * Only selection is forwarded; unselect and reselect are ignored.
 */
class TabSelectedListener(private val callback: (TabLayout.g) -> Unit) : TabLayout.d {
    override fun b(tabLayout: TabLayout.g) = callback(tabLayout)

    override fun c(tabLayout: TabLayout.g) {}

    override fun a(tabLayout: TabLayout.g) {}
}
