/*
 * Subclasses UnderlineSpan but forces the paint's underline flag off, so text under this span
 * draws without an underline.
 */
package ru.selvotec.core.view.spans

import android.text.TextPaint
import android.text.style.UnderlineSpan

/**
 * Спан, который отключает подчёркивание текста
 */
class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
