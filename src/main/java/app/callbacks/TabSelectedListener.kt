/*
 * Adapts a lambda to TabLayout's tab listener. The lambda runs only on selection, so tapping the
 * current tab does nothing.
 */
package app.callbacks

import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val callback: (TabLayout.Tab) -> Unit) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tabLayout: TabLayout.Tab) = callback(tabLayout)

    override fun onTabUnselected(tabLayout: TabLayout.Tab) {}

    override fun onTabReselected(tabLayout: TabLayout.Tab) {}
}
