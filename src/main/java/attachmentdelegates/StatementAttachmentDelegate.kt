package attachmentdelegates

import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import statement.items.StatementAttachmentsFileItem
import taxi.caspiy.R

/**
 * A row of the statement attachments screen: the file's name and size, a progress bar instead of
 * the size while it downloads; a tap hands the row to [onClick].
 */
fun statementAttachmentDelegate(onClick: (StatementAttachmentsFileItem) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegate<StatementAttachmentsFileItem, Any>(R.layout.item_statement_attachment) {
        val name = findViewById<TextView>(R.id.tv_statement_attachment_name)
        val size = findViewById<TextView>(R.id.tv_statement_attachment_size)
        val progress = findViewById<ProgressBar>(R.id.pb_statement_attachment)
        itemView.setOnClickListener { onClick(item) }
        bind {
            name.text = item.fileName
            size.text = item.fileSize
            size.isVisible = !item.isLoading
            progress.isVisible = item.isLoading
        }
    }
