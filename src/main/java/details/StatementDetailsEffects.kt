package details

import app.signing.StatementDetailsAction

/** The statement details screen's navigation effects that carry no data (SideEffectAdapter case 9). */
object NavigatedToSignConfirmation : StatementDetailsAction

/** The user has no e-signature yet: the screen explains how to get one. */
object NavigatedToMissingSignature : StatementDetailsAction

/** Opens the system file chooser for the statement's attachments. */
object PickAttachments : StatementDetailsAction
