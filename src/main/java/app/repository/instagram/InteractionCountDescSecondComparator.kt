/*
 * Orders Interaction items by descending count, for example 7 before 2; a non-Interaction element
 * makes the cast throw.
 */
package app.repository.instagram

import com.telnonia.followly.data.remote.model.response.common.Interaction

internal class InteractionCountDescSecondComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as Interaction).count,
            (a as Interaction).count
        )
    }
}
