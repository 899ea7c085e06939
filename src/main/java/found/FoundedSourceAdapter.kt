/*
 * Binds the e-mail input rows on the list to an editable text field. The text watcher is set once,
 * when the row is created. bind then brings the field up to date with each bound item, so the two
 * only report or write text when it differs from the item's value.
 */
package found

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import app.items.EmailInputItem
import com.google.android.material.textfield.TextInputLayout
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.selvotec.core_utils.StringResourceResolver
import taxi.caspiy.R

/** The receipt e-mail of a card top-up (EmailInputItem): each change goes out as typed. */
fun foundedSourceAdapter(onChanged: (String) -> Unit) = adapterDelegate<EmailInputItem, Any>(R.layout.item_text_input) {
    val input = itemView.findViewById<EditText>(R.id.et_text_input)
    // Comparing with the bound item's value keeps the setText in bind from being sent back through
    // onChanged as a user edit.
    input.doAfterTextChanged { text -> if (text.toString() != item.value) onChanged(text.toString()) }
    bind {
        (itemView as? TextInputLayout)?.hint = StringResourceResolver.resolve(context, item.title)
        // Writing only changed text leaves the field untouched while the user types, so the cursor
        // does not jump to the start.
        if (input.text.toString() != item.value) input.setText(item.value)
        input.isEnabled = item.isEnabled
    }
}
