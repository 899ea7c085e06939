package input

/** An input field's state as its text reducer (DispatchFunction kind 26) copies it. */
data class InputState(val text: String, val hasText: Boolean, val showPlaceholder: Boolean)

/** The input's view model as that reducer reads it: whether an empty field shows its placeholder. */
class InputViewModel(val placeholderEnabled: Boolean)
