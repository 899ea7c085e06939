package termsdata

import work.upstarts.editorjskit.models.EJBlock
import work.upstarts.editorjskit.models.EJBlockType
import work.upstarts.editorjskit.models.EJHeaderBlock
import work.upstarts.editorjskit.models.EJParagraphBlock
import work.upstarts.editorjskit.models.data.EJHeaderData
import work.upstarts.editorjskit.models.data.EJParagraphData

/**
 * The referral program's terms that the referrals list's terms sheet (ReferralsTermsDialog) shows:
 * editor blocks, the rows its adapter (the editor-block OrdersDelegatesAdapter) draws. The wording
 * is the app's own short summary; the full terms come from the settings on the terms screen.
 */
val referralsTermsItems: List<EJBlock> = listOf(
    EJHeaderBlock(EJBlockType.HEADER, EJHeaderData().apply {
        text = "Условия реферальной программы"
        level = 3
    }),
    EJParagraphBlock(EJBlockType.PARAGRAPH, EJParagraphData().apply {
        text = "Поделитесь ссылкой-приглашением. Водитель, который зарегистрируется по ней, станет вашим приглашённым; " +
            "награда за каждого приглашённого зависит от выполненных им заказов."
    }),
)
