package fenvetra

/** A checkbox of the ticket filters. */
data class CheckboxFilterItem(val isChecked: Boolean)
