package attachments

import java.io.File

/** Opens a downloaded statement attachment in a viewer app (SideEffectAdapter case 5). */
class AttachmentOpenEffect(@JvmField val file: File)
