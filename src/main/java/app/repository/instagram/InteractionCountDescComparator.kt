/*
 * Sorts elements by Interaction count, highest first, by comparing b to a; any non-Interaction
 * element throws ClassCastException.
 */
package app.repository.instagram

import com.telnonia.followly.data.remote.model.response.common.Interaction

internal class InteractionCountDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as Interaction).count,
            (a as Interaction).count
        )
    }
}
