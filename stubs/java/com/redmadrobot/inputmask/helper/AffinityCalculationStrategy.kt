/* Stand-in for input-mask-android (see ../MaskedTextChangedListener.kt): how a format is chosen. */
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy {
    /** The format that keeps the most of the typed characters. */
    WHOLE_STRING,

    /** The format whose result shares the longest prefix with the typed text. */
    PREFIX,

    /** The format whose capacity is the closest fit for the typed text. */
    CAPACITY,

    /** The format whose value capacity is the closest fit for the typed value. */
    EXTRACTED_VALUE_CAPACITY;

    internal fun affinity(mask: Mask, text: String, result: Mask.Result): Int = when (this) {
        WHOLE_STRING -> result.kept - (text.length - result.kept)
        PREFIX -> result.formatted.commonPrefixWith(text).length
        CAPACITY -> if (text.length > mask.capacity) Int.MIN_VALUE else text.length - mask.capacity
        EXTRACTED_VALUE_CAPACITY ->
            if (result.extracted.length > mask.valueCapacity) Int.MIN_VALUE
            else result.extracted.length - mask.valueCapacity
    }
}
