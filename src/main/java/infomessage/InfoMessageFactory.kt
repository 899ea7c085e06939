package infomessage

import app.info2.InfoMessages
import ru.selvotec.core.presentation.model.InfoMessageModel
import ru.selvotec.core_utils.StringResource

/** The info message of a failed request (InfoMessages.create), with its parts named as the replenishment jobs name them. */
object InfoMessageFactory {
    fun create(title: StringResource, message: StringResource, details: StringResource): InfoMessageModel =
        InfoMessages.create(title, message, details)
}
