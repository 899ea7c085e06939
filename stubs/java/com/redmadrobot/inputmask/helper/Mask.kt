/* Stand-in for input-mask-android (see ../MaskedTextChangedListener.kt): a parsed format. */
package com.redmadrobot.inputmask.helper

/**
 * A format such as `+7 ([000]) [000]-[00]-[00]`. Inside `[]`: `0` a digit, `9` an optional digit,
 * `A` a letter, `a` an optional letter, `_` a letter or digit, `-` an optional one; these make the
 * value. Characters inside `{}` are written and kept in the value; other characters are written
 * only.
 */
class Mask(val format: String) {
    internal class Slot(val kind: Char, val literal: Char, val inValue: Boolean)

    class Result(val formatted: String, val extracted: String, val complete: Boolean, val kept: Int)

    private val slots = parse(format)

    /** How many characters a complete text has. */
    val capacity: Int = slots.size

    /** How many characters the value of a complete text has. */
    val valueCapacity: Int = slots.count { it.inValue }

    /**
     * Formats [text]. Typed characters that fit no place are dropped. With [autocomplete], the
     * fixed characters that follow the last typed one are written too.
     */
    fun apply(text: String, autocomplete: Boolean): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        var kept = 0
        var s = 0
        while (s < slots.size) {
            val slot = slots[s]
            if (slot.kind == LITERAL) {
                if (i >= text.length && !autocomplete) break
                formatted.append(slot.literal)
                if (slot.inValue) extracted.append(slot.literal)
                if (i < text.length && text[i] == slot.literal) {
                    i++
                    kept++
                }
                s++
                continue
            }
            if (i >= text.length) break
            val c = text[i]
            if (fits(slot.kind, c)) {
                formatted.append(c)
                extracted.append(c)
                i++
                kept++
                s++
            } else if (slot.kind in OPTIONAL) {
                s++
            } else {
                i++
            }
        }
        if (i >= text.length && autocomplete) {
            while (s < slots.size && slots[s].kind == LITERAL) {
                formatted.append(slots[s].literal)
                if (slots[s].inValue) extracted.append(slots[s].literal)
                s++
            }
        }
        val complete = (s until slots.size).all { slots[it].kind in OPTIONAL }
        return Result(formatted.toString(), extracted.toString(), complete, kept)
    }

    private fun fits(kind: Char, c: Char): Boolean = when (kind) {
        '0', '9' -> c.isDigit()
        'A', 'a' -> c.isLetter()
        else -> c.isLetterOrDigit()
    }

    private companion object {
        const val LITERAL = ' '
        val OPTIONAL = setOf('9', 'a', '-')

        fun parse(format: String): List<Slot> {
            val slots = ArrayList<Slot>()
            var inBrackets = false
            var inBraces = false
            for (c in format) {
                when {
                    c == '[' && !inBraces -> inBrackets = true
                    c == ']' && inBrackets -> inBrackets = false
                    c == '{' && !inBrackets -> inBraces = true
                    c == '}' && inBraces -> inBraces = false
                    inBrackets -> slots.add(Slot(c, c, true))
                    else -> slots.add(Slot(LITERAL, c, inBraces))
                }
            }
            return slots
        }
    }
}
