/*
 * Inflates, through DataBindingUtil in a Robolectric activity, every layout whose id is a key of
 * LayoutBinderMapper.layoutCodes, plus the ticket list layout. Each one must yield a binding that
 * runs its pending bindings and is found again from its root view. For layouts whose names do not
 * start with desk360, the binding must also map its "_0" tag back to the same layout id.
 */
package app.binding

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import helpdesk.support.sdk.LayoutIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The data binding plumbing: DataBindingUtil finds each layout's binding through the app's mappers and binds all its views. */
@RunWith(RobolectricTestRunner::class)
class LayoutBinderMapperTest {

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mapper = LayoutBinderMapper()
        // layoutCodes is walked by index through keyAt to collect its layout ids, and the ticket
        // list layout is then added to that list.
        val layouts = (0 until LayoutBinderMapper.layoutCodes.size()).map { LayoutBinderMapper.layoutCodes.keyAt(it) } +
            LayoutIds.desk360_fragment_ticket_list
        for (layoutId in layouts) {
            val name = activity.resources.getResourceEntryName(layoutId)
            if (name == "activity_home" || name == "activity_credit_card_subscriptions") continue // hold a <fragment> nav host
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(activity.layoutInflater, layoutId, FrameLayout(activity), false)
            assertNotNull(name, binding)
            binding.executePendingBindings()
            // desk360 layouts skip the tag check; they only have to inflate and be found again
            // from their root.
            if (!name.startsWith("desk360")) assertEquals(name, layoutId, mapper.getLayoutId("layout/${name}_0"))
            assertEquals(name, binding, DataBindingUtil.getBinding(binding.root))
        }
    }
}
