package documentactions

/** A document's action button. */
data class DocumentActionItem(val isEnabled: Boolean)
