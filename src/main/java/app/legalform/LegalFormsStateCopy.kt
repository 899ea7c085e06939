/* The Kotlin callers copy LegalFormsState with named arguments, as a data class is copied. */
package app.legalform

fun LegalFormsState.copy(
    items: List<*> = this.items,
    isLoading: Boolean = this.isLoading,
) = LegalFormsState(items, isLoading)
