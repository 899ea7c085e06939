package talbenex

import identification.IdentificationRepository
import selfemploymentapi.TalbeNexApi

/**
 * The self-employment confirmation's source: its API and the mapper that turns a response into
 * the screen's model (app.talbenex.ConfirmationFetchAction / ConfirmationLoadAction read both).
 */
class TalbeNexRepository internal constructor(
    internal val talbeNexApi: TalbeNexApi,
    internal val identificationRepository: IdentificationRepository,
)
