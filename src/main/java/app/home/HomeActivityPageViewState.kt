/*
 * Immutable view state holding one Int page ID; @JvmField exposes it to Java as a plain field.
 */
package app.home

data class HomeActivityPageViewState(@JvmField val currentFragmentId: Int)
