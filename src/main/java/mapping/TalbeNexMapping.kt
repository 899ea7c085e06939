package mapping

import app.talbenex.state.StatusState
import talbenex.model.TalbeNex

/**
 * The self-employment confirmation's screen state from its model (ResultViewModel): the status
 * message's type, short title and detail, whether a sync runs, and whether the check can be made.
 */
fun TalbeNex.toState(): StatusState =
    StatusState(message.status.type, message.status.shortTitle, message.status.detail.orEmpty(), sync.inProcess, abilities.canCheck)
