/*
 * Checks that a delegation adapter built from four wrapped delegates, each chosen by a TypeMatcher
 * number, creates and binds the right row for each of four form items. Each position gets a holder
 * through the adapter's own view-type lookup, is bound, and yields its binding. The test then
 * checks the binding class at each position and that the size note shows the formatted limit.
 */
package app.download

import adapters.dsl.ItemDelegateWrapper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.items2.AttachmentSizeInfoItem
import app.items2.MessageInputItem
import app.items2.NoneItem
import app.items2.TopicSelectionItem
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import documentbinding.DocumentActionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.core_utils.StringResource
import taxi.caspiy.R
import ticketbinding.ColoredTextBinding
import ticketbinding.InputFieldBinding
import ticketbinding.TopicSelectionBinding
import ui.binding.InflaterDelegate
import ui.binding.TypeMatcher
import ui.binding.ViewHolderFactory

/**
 * The ticket creation form's rows as TicketCreationFragment builds them: each row's binding is the
 * one that ui.binding.ViewBinder reads, and the size note is filled from its item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketCreationRowsTest {
    /**
     * Rows inflate under R.style.AppTheme rather than the bare application context, since Material
     * widgets such as the MaterialButton checked below need a Material theme to inflate.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    @Test
    fun formRowsCarryTheBindingsTheirBindersReadAndTheSizeNoteShowsItsLimit() {
        // A listener that ignores its holder, given to three of the four wrappers so no row action
        // runs during the test.
        val noClick = { _: AdapterDelegateViewBindingViewHolder<*, *> -> }
        val adapter = ListDelegationAdapter<List<Any>>(
            ItemDelegateWrapper<Any>(ViewHolderFactory.ATTACH_FILE, TypeMatcher(0), noClick, InflaterDelegate.ZERO_TYPE),
            ItemDelegateWrapper<Any>(ViewHolderFactory.ATTACHMENTS_SIZE_INFO, TypeMatcher(1), InflaterDelegate.TWO_TYPE, InflaterDelegate.ONE_TYPE),
            ItemDelegateWrapper<Any>(ViewHolderFactory.BINDING_TWO, TypeMatcher(2), noClick, InflaterDelegate.THREE_TYPE),
            ItemDelegateWrapper<Any>(ViewHolderFactory.TOPIC_SELECTION, TypeMatcher(3), noClick, InflaterDelegate.FOUR_TYPE),
        )
        // Items go in the same order as the delegates, so position i is expected to produce the
        // binding of delegate i.
        adapter.items = listOf(
            NoneItem.INSTANCE,
            AttachmentSizeInfoItem(StringResource.IntResource(R.string.ticket_creation_attachments_size_limit, listOf(10)), R.color.colorOnSurface),
            MessageInputItem(),
            TopicSelectionItem(null, false),
        )

        // Holders are made and bound by hand, without a RecyclerView, so the binding step that
        // fills the size note runs here directly.
        val bindings = adapter.items!!.indices.map { position ->
            val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            (holder as AdapterDelegateViewBindingViewHolder<*, *>).binding
        }

        assertTrue((bindings[0] as DocumentActionBinding).root is MaterialButton)
        // The expected text formats the same resource with the same argument 10 that the item
        // carries, so this passes only when binding fills the note from the item's resource and
        // its arguments.
        assertEquals(context.getString(R.string.ticket_creation_attachments_size_limit, 10),
            (bindings[1] as ColoredTextBinding).tvText.text.toString())
        assertTrue(bindings[2] is InputFieldBinding)
        assertTrue(bindings[3] is TopicSelectionBinding)
    }
}
