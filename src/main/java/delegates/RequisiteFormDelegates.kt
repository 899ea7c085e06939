package delegates

import adapter.delegates.statements.RequisiteViewHolderFactory
import adapter.delegates.statements.StatementTypeFilter
import androidx.core.widget.doAfterTextChanged
import app.binding4.TextInputBinding
import app.delegates2.FieldStateBinder
import app.delegates2.TextFieldBinder
import app.dispatch2.MultiplexLambda
import app.items.PhoneInputItem
import app.items.TextInputItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import referrals.binding.RequisiteBankBinding
import referrals.binding.SwitchBinding
import referrals.binding.TextViewBinding
import requisite.RequisiteBankCardInputItem
import taxi.caspiy.R
import ui.binding.ViewBinder

/*
 * The requisite form's rows (RequisiteCreationFragment), each over the tree's binding makers
 * (TextInputBinding, RequisiteViewHolderFactory), item filters and binders.
 */

/**
 * The text inputs: the bank account's fields (TextInputItem), a phone (PhoneInputItem) and a card
 * number (RequisiteBankCardInputItem). Each edit goes to [onTextChanged] with the input's code.
 */
@Suppress("UNCHECKED_CAST")
fun textInputDelegate(onTextChanged: (String, String) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<Any, Any, TextInputBinding>(
        { inflater, parent -> TextInputBinding.inflate(inflater, parent) },
        { item, _, _ -> item is TextInputItem || item is PhoneInputItem || item is RequisiteBankCardInputItem },
    ) {
        binding.editText.doAfterTextChanged { text ->
            (binding.root.tag as String?)?.let { code -> onTextChanged(code, text?.toString().orEmpty()) }
        }
        bind { payloads ->
            when (item) {
                is TextInputItem -> FieldStateBinder(binding, this, true).invoke(payloads)
                // TextFieldBinder 2 binds a phone, 3 a card number.
                is PhoneInputItem -> TextFieldBinder(binding, this, 2).bind(payloads)
                else -> TextFieldBinder(binding, this, 3).bind(payloads)
            }
        }
    } as AdapterDelegate<List<Any>>

/** The "default requisite" switch; [onCheckedChange] gets the switch's new state. [variant] is unused. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun switchDelegate(onCheckedChange: (Boolean) -> Unit, variant: Int): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<Any, Any, SwitchBinding>(
        RequisiteViewHolderFactory.REQUISITE_SWITCH as (android.view.LayoutInflater, android.view.ViewGroup) -> SwitchBinding,
        StatementTypeFilter(2) as (Any, List<Any>, Int) -> Boolean,
    ) {
        binding.toggle.setOnCheckedChangeListener { _, isChecked -> onCheckedChange(isChecked) }
        // ViewBinder's last kind binds a RequisiteSwitchItem.
        bind(ViewBinder(this, 29))
    } as AdapterDelegate<List<Any>>

/** The bank row; a tap goes to [onClick]. MultiplexLambda 10 draws it. */
@Suppress("UNCHECKED_CAST")
fun bankFieldDelegate(onClick: () -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<Any, Any, RequisiteBankBinding>(
        RequisiteViewHolderFactory.REQUISITE_BANK as (android.view.LayoutInflater, android.view.ViewGroup) -> RequisiteBankBinding,
        StatementTypeFilter(0) as (Any, List<Any>, Int) -> Boolean,
    ) {
        binding.root.setOnClickListener { onClick() }
        bind(MultiplexLambda(binding, 10, this) as (List<Any>) -> Unit)
    } as AdapterDelegate<List<Any>>

/** The "recipient" heading above the bank account holder's fields. */
@Suppress("UNCHECKED_CAST")
fun headerDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<Any, Any, TextViewBinding>(
        RequisiteViewHolderFactory.REQUISITE_HEADING as (android.view.LayoutInflater, android.view.ViewGroup) -> TextViewBinding,
        StatementTypeFilter(1) as (Any, List<Any>, Int) -> Boolean,
    ) {
        binding.root.setText(R.string.requisite_bank_account_recipient_title)
    } as AdapterDelegate<List<Any>>
