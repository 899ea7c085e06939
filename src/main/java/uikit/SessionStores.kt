package uikit

import android.content.Context
import com.google.android.material.color.MaterialColors
import editorstyle.SessionStore

/**
 * Builds the editor.js block style (editorstyle.SessionStore) that the referral terms list and
 * dialog hand to their block delegates: the theme's primary text colour for texts and bullets,
 * the rest left to the layouts.
 */
object SessionStores {

    @JvmStatic
    fun create(context: Context): SessionStore {
        val textColor = MaterialColors.getColor(context, android.R.attr.textColorPrimary, 0)
        return SessionStore(textColor = textColor, bulletColor = textColor)
    }
}
