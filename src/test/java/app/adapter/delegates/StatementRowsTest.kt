/*
 * Drives two list rows through a real ListDelegationAdapter under Robolectric. Each test builds a
 * delegate, binds a single item through rowOf and then reads the resulting views. The
 * multiline-field test builds an AppTextInputLayout with a TextInputEditText in code and hands
 * both to InputFieldsBinding, so the binder's edit callback can be recorded as code/text pairs.
 * The statement-row test reads each bound row through WithdrawalAction.bind and collects the
 * status text colour for four statuses. Both tests share the themed context and the FrameLayout
 * parent.
 */
package app.adapter.delegates

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding5.InputFieldsBinding
import app.binding5.WithdrawalAction
import app.delegates2.InputBinder
import app.ui.diff.DiffItem
import com.google.android.material.textfield.TextInputEditText
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
import ru.selvotec.core_views.view.AppTextInputLayout
import p5.statementDelegate
import statements.items.StatementUiModel
import statements.items.StatementMultilineTextItem
import taxi.caspiy.R
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * Rows of the statement form and list as the merged binders fill them: the multiline field of a
 * statement template (InputBinder's default variant, DelegateBinder kind 4) and a statement's row
 * in the statement lists (kind 13).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatementRowsTest {
    /**
     * The wrapper gives every view built in these tests the app theme's attributes, which the
     * material text field and the row layouts read when they are created.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val parent = FrameLayout(context)

    /**
     * Asking the adapter for the view type of position 0 makes it pick the delegate that claims
     * the item. The adapter is returned with the holder so that a test can replace the items and
     * rebind the same holder, as the cursor check below does.
     */
    private fun <T : Any> rowOf(item: T, delegate: com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<T>>): Pair<ListDelegationAdapter<List<T>>, RecyclerView.ViewHolder> {
        val adapter = ListDelegationAdapter(delegate)
        adapter.items = listOf(item)
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return adapter to holder
    }

    @Test
    fun multilineFieldShowsTheTemplateValueReportsEditsByCodeAndKeepsTheCursorOnRebind() {
        // Each edit the binder reports is stored as a (code, text) pair, so the test can check
        // both which field changed and its new text.
        val edits = mutableListOf<Pair<String, String>>()
        lateinit var input: TextInputEditText
        // The view factory ignores the inflater and parent it is given and builds the layout in
        // code. The lateinit captures the edit text, so the test can place the cursor and type
        // into it directly.
        val delegate = adapterDelegateViewBinding<StatementMultilineTextItem, DiffItem, InputFieldsBinding>({ _, _ ->
            val layout = AppTextInputLayout(context, Robolectric.buildAttributeSet().build())
            input = TextInputEditText(layout.context)
            layout.addView(input)
            InputFieldsBinding(layout, input, layout)
        }) { InputBinder(3) { code, text -> edits += (code as String) to (text as String) }.invoke(this) }
        // The second argument shows up as the hint and the fourth as the field's text, as the two
        // asserts below check.
        val item = StatementMultilineTextItem("purpose", "Purpose", "", "For the bank")
        val (adapter, holder) = rowOf<DiffItem>(item, delegate)
        val binding = (holder.itemView as AppTextInputLayout)
        assertEquals("Purpose", binding.hint.toString())
        assertEquals("For the bank", input.text.toString())

        // Any callback fired while the initial text was being bound is dropped, so only the typed
        // edit is counted.
        edits.clear()
        // With the cursor at 3, inserting "m" at 3 turns "For the bank" into "Form the bank" and
        // moves the cursor to 4.
        input.setSelection(3)
        input.text!!.insert(3, "m")
        assertEquals(listOf("purpose" to "Form the bank"), edits)
        // The form hands the typed text back as the item's value: the rebind leaves the field as it is.
        adapter.items = listOf(StatementMultilineTextItem("purpose", "Purpose", "", "Form the bank"))
        adapter.bindViewHolder(holder, 0)
        // A selection end of 4 is where the insert left the cursor, and an edit count still at 1
        // shows that the rebind reported nothing new.
        assertEquals(4, input.selectionEnd)
        assertEquals(1, edits.size)
    }

    @Test
    fun statementRowShowsDateNameAndStatusColouredByItsKindAndATapOpensTheStatement() {
        val opened = mutableListOf<StatementUiModel>()
        // Each tap on a row appends that row's model to opened.
        val delegate = statementDelegate { opened += it }
        lateinit var row: WithdrawalAction
        // Every call binds a fresh row, so the last status passed in is the one left in row. The
        // 2024-03-05 timestamp must show as "05.03.2024", that is day, month and year with dots.
        fun colourOf(status: StatementStatusModel): Int {
            val item = StatementUiModel("7", ZonedDateTime.of(2024, 3, 5, 10, 30, 0, 0, ZoneOffset.UTC), "Certificate", status)
            val (_, holder) = rowOf<Any>(item, delegate)
            row = WithdrawalAction.bind(holder.itemView)
            assertEquals("05.03.2024", row.date.text.toString())
            assertEquals("Certificate", row.description.text.toString())
            assertEquals(context.getString(status.titleRes), row.status.text.toString())
            return row.status.currentTextColor
        }
        // The expected colours are ARGB values; toInt on the Long literal keeps the full bit
        // pattern, alpha included, to match currentTextColor.
        val success = 0xFF2E7D32.toInt()
        val danger = 0xFFC62828.toInt()
        assertEquals(success, colourOf(StatementStatusModel.STATUS_COMPLETED))
        assertEquals(0xFFB26A00.toInt(), colourOf(StatementStatusModel.STATUS_SIGNING))
        // Rejected keeps the default danger colour; approving has the in-progress grey.
        assertEquals(danger, colourOf(StatementStatusModel.STATUS_REJECTED))
        assertEquals(0xFF5C5C61.toInt(), colourOf(StatementStatusModel.STATUS_APPROVING))
        // row holds the APPROVING row bound last, and its model's id is "7", which the tap must
        // hand back.
        row.root.performClick()
        assertEquals(listOf("7"), opened.map { it.id })
    }
}
