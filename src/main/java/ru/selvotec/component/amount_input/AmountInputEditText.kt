/*
 * An amount entry field that accepts digits and decimal separators and keeps its formatted amount
 * and currency in amountState. The textWatcher is registered as the text change listener in init,
 * and a focus listener is set there too. onSelectionChanged reads amountState so the cursor never
 * moves into the currency suffix at the end of the text. setCurrency narrows the allowed
 * characters and stores the currency and its format, which onSelectionChanged depends on.
 */
package ru.selvotec.component.amount_input

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.x2_2
import com.bumptech.glide.d_2
import com.google.android.material.datepicker.j_2
import com.google.android.material.textfield.TextInputEditText
import amountstate.SignDependencies
import app.amount.AmountCursor
import app.money.MoneyFormat
import currency.CurrencyAmountState
import ru.selvotec.component.amount_input.model.AmountInputAction

class AmountInputEditText(
    context: Context,
    attrs: AttributeSet?,
) : TextInputEditText(context, attrs) {

    /**
     * Read by onSelectionChanged for the formatted amount and currency, and updated by
     * setCurrency.
     */
    internal val amountState: SignDependencies = SignDependencies()

    private val textWatcher = x2_2(5, this)

    /**
     * Stays null until setOnValueChangeListener stores a callback.
     */
    internal var valueChangeListener: ((Any?) -> Unit)? = null

    init {
        addTextChangedListener(textWatcher)
        // Numeric keyboard with a decimal point; setCurrency later replaces the key listener with
        // its own character set.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        onFocusChangeListener = j_2(3, this)
        imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * The limit is the text length minus the currency length minus one. With a 7-character amount
     * and a 1-character currency the limit is 5: a caret at 7 becomes (5,5), and a range 2..7
     * becomes (2,5).
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val safeAmountState = amountState ?: run {
            super.onSelectionChanged(selStart, selEnd)
            return
        }
        val state = safeAmountState.state
        val amount = state.amount.formattedValue
        // Keep the selection in front of the currency suffix
        val correctedCursor = if (amount.isNotEmpty() &&
            selEnd > amount.length - (state.currency.length + 1)
        ) {
            AmountCursor(
                if (selStart == selEnd) amount.length - (state.currency.length + 1) else selStart,
                amount.length - (state.currency.length + 1)
            )
        } else {
            AmountCursor(selStart, selEnd)
        }

        val realStart = correctedCursor.start
        val realEnd = correctedCursor.end

        // setSelection reports the corrected range back through this method, where it is now
        // within the limit and goes to super.
        if (amount.isNotEmpty() &&
            selEnd > amount.length - (state.currency.length + 1)
        ) {
            try {
                setSelection(realStart, realEnd)
            } catch (e: IndexOutOfBoundsException) {
                clearFocus()
                d_2.b0(this)
            }
        } else {
            super.onSelectionChanged(realStart, realEnd)
        }
    }

    fun setCurrency(currency: String) {
        // Allows digits, dot, comma, non-breaking space and the currency's own characters; this
        // replaces the key listener set up by inputType.
        keyListener =
            DigitsKeyListener.getInstance("0123456789.,\u00A0$currency")
        // Replaces the state with a copy that carries the new currency, so suffix lengths use it.
        amountState.state = CurrencyAmountState.copy(amountState.state, null, currency, 1)
        val dependencies = amountState
        dependencies.currencyFormat = MoneyFormat.createCurrencyFormat(currency)
    }

    fun setOnValueChangeListener(onValueChangeListener: (Any?) -> Unit) {
        valueChangeListener = onValueChangeListener
    }

    fun setInputAction(inputAction: AmountInputAction) {
        imeOptions = when (inputAction) {
            AmountInputAction.DONE -> EditorInfo.IME_ACTION_DONE
            AmountInputAction.NEXT -> EditorInfo.IME_ACTION_NEXT
        }
    }

    fun setTextIfChanged(text: String) {
        // Skipping equal text avoids a setText that would fire the text watcher again.
        if (this.text?.toString() != text) {
            setText(text)
        }
    }
}
