package chips

/** A selectable chip. */
data class ChipItem(val title: String, val isSelected: Boolean)
