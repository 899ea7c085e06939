package ru.selvotec.feature_referrals.presentation.jsadapter.model

import work.upstarts.editorjskit.models.EJAbstractBlockType

/** The referral program's own editor.js block: a paragraph on a coloured card. */
enum class ReferralCustomParagraphBlockType(override val jsonName: String) : EJAbstractBlockType {
    CUSTOM_PARAGRAPH("custom_paragraph"),
}
