package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import app.effects3.SearchFragment

/** A search screen's query field (kind 11): each edit goes to the screen's model, which looks it up after a pause. */
class x2_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val fragment: SearchFragment) : TextWatcher {
    override fun afterTextChanged(text: Editable?) {
        fragment.viewModel.onQueryChanged(text?.toString().orEmpty())
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
}
