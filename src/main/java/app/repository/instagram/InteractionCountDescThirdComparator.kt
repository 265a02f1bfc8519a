/*
 * Descending by Interaction count since b is compared first; equal counts give 0, keeping input
 * order in stable sorts.
 */
package app.repository.instagram

import com.telnonia.followly.data.remote.model.response.common.Interaction

internal class InteractionCountDescThirdComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as Interaction).count,
            (a as Interaction).count
        )
    }
}
