package attachments

import android.text.format.Formatter
import app.payment.ui.ChannelViewModel
import app.resources.CoroutineLaunchers
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import circuit.breaker.CacheHolder
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import statement.items.StatementAttachmentsFileItem
import app.media.fetch.RequestWithThreeStrings
import java.io.File

/**
 * The statement attachments screen's model (AssistedFactoryProvider case 8 builds it for the
 * statement the details screen opens it with): a row per attachment of [statement]. A tapped row
 * is downloaded through the statements repository, loading meanwhile, and the file goes to the
 * screen to open (AttachmentOpenEffect, SideEffectAdapter case 5); a failed download goes to the
 * screen's error channel.
 */
class AttachmentsViewModel(val statement: StatementModel, val repository: CacheHolder) : ChannelViewModel(), SessionHolder {

    private val state: DelegatingFlow = CoroutineLaunchers.createContainer(this, AttachmentsState(rows(null)), null, 2)

    override fun getSession(): DelegatingFlow = state

    fun openAttachment(attachment: StatementAttachmentsFileItem): Job = intent(true) {
        val id = attachment.id ?: return@intent
        reduce { AttachmentsState(rows(id)) }
        val result = repository { RequestWithThreeStrings(repository, statement.id, id, attachment.fileName) as File }
        reduce { AttachmentsState(rows(null)) }
        result.unwrap { file -> postSideEffect(AttachmentOpenEffect(file)) }
    }

    /** The rows, the one of [loadingId] loading; sizes as the details screen shows them. */
    private fun rows(loadingId: String?): List<StatementAttachmentsFileItem> = statement.attachments.map {
        val size = it.fileSize?.let { bytes -> Formatter.formatFileSize(repository.statements.context, bytes) }.orEmpty()
        // Mask 48: the rows can't be deleted here and have no local file.
        StatementAttachmentsFileItem(it.id, it.name, size, it.id == loadingId, false, null, 48)
    }
}

/** The attachments screen's state: its rows. */
data class AttachmentsState(@JvmField val attachments: List<StatementAttachmentsFileItem>)
