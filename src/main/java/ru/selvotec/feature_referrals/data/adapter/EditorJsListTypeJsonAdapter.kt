package ru.selvotec.feature_referrals.data.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import work.upstarts.editorjskit.models.data.ListType

/**
 * Moshi adapter that maps editor.js list styles to [ListType] and back.
 */
class EditorJsListTypeJsonAdapter {
    /**
     * Passes the raw style string through ListType.fromStyle; what an unknown style maps to is
     * decided there.
     */
    @FromJson
    fun fromJson(type: String): ListType {
        return ListType.fromStyle(type)
    }

    /**
     * Writes listType.toString(), so a round trip only holds if that text is what fromStyle
     * accepts.
     */
    @ToJson
    fun toJson(listType: ListType): String {
        return listType.toString()
    }
}
