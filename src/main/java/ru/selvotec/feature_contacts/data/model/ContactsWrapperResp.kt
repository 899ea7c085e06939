/*
 * Wraps a list of contacts with a logo and a name, all of which may be null.
 */
package ru.selvotec.feature_contacts.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactsWrapperResp(
    val logo: String?,
    val name: String?,
    val items: List<ContactResp>?
)
