/*
 * Enum of block kinds, each tied to the name it has in JSON.
 */
package ru.selvotec.core.domain.entity

enum class BlockType(val jsonName: String) {
    LEGAL_FORM("legal_form"),
    PROFILE("profile"),
    REQUISITES("requisites"),
    FEEDBACK_SUPPORT("feedback_support"),
    ADDITIONAL_MENU("additional_menu"),
    CONTACTS("contacts"),
    /**
     * The JSON name is "support", not "technical_support".
     */
    TECHNICAL_SUPPORT("support"),
    ;

    /**
     * An empty companion lets other code attach extension functions to BlockType.
     */
    companion object
}
