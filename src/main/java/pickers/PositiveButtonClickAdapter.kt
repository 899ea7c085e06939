package pickers

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/** Hands a date picker's confirmed selection to [onSelected] (SideEffectAdapter case 8, kind 2: the range picker). */
class PositiveButtonClickAdapter(
    private val kind: Int,
    private val onSelected: (Any?) -> Any?,
) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(selection: Any?) {
        onSelected(selection)
    }
}
