/*
 * A function object that serves as an observer body. It ignores the value and clears one event on
 * the fragment's homeViewModel, chosen by index: 0 for refreshEvent, 1 for cacheClearedEvent. It
 * then calls checkAdvertisingInterval. Any other index throws.
 */
package com.telnonia.followly.ui.home.home

class ResetObserver(private val index: Int, private val fragment: HomeFragment) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (index) {
            0 -> {
                with(fragment.homeViewModel) {
                    refreshEvent.value = null
                    checkAdvertisingInterval()
                }
            }
            1 -> {
                with(fragment.homeViewModel) {
                    cacheClearedEvent.value = null
                    checkAdvertisingInterval()
                }
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
