/*
 * Holds the editor.js block list read from a JSON object's blocks key.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.JsonClass
import work.upstarts.editorjskit.models.EJBlock

@JsonClass(generateAdapter = true)
data class BlocksWrapper(
    val blocks: List<EJBlock>
)
