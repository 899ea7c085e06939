package detailsdelegates

import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import statement.items.StatementAttachmentsButtonItem
import statement.items.StatementAttachmentsEmptyItem
import statement.items.StatementAttachmentsFileItem
import statement.items.StatementAttachmentsHeaderItem
import statement.items.StatementAttachmentsItem
import statement.items.StatementDividerItem
import statement.items.StatementRejectReasonItem
import statement.items.StatementRowItem
import statement.items.StatementStatusItem
import statement.items.StatementTitleItem
import taxi.caspiy.R

/*
 * The rows of the statement details list, one delegate for each item that
 * StatementDetailsStateMapper makes (the document's pages use c_2.E, the PDF preview delegate).
 */

/** The statement's name at the top. */
fun statementHeaderCardDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegate<StatementTitleItem, Any>(R.layout.item_statement_details_text) {
        val text = findViewById<TextView>(R.id.tv_statement_details_text)
        bind { text.text = item.name }
    }

/** The statement's status, under its label. */
fun statementCardDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegate<StatementStatusItem, Any>(R.layout.item_statement_details_text) {
        val text = findViewById<TextView>(R.id.tv_statement_details_text)
        bind { text.text = if (item.status.titleRes == -1) "" else getString(item.status.titleRes) }
    }

/** The approver's rejection comment. */
fun statementEditDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegate<StatementRejectReasonItem, Any>(R.layout.item_statement_details_text) {
        val text = findViewById<TextView>(R.id.tv_statement_details_text)
        bind { text.text = item.title }
    }

/** The notice of a received statement. */
fun statementActionsDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegate<StatementDividerItem, Any>(R.layout.item_statement_details_text) {
        findViewById<TextView>(R.id.tv_statement_details_text).setText(R.string.statement_details_received_notice)
    }

/** A field of the statement: its title and value. */
fun resumeItemsDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegate<StatementRowItem, Any>(R.layout.item_statement_description) {
        val title = findViewById<TextView>(R.id.tv_statement_description_title)
        val value = findViewById<TextView>(R.id.tv_statement_description)
        bind {
            title.text = item.title
            value.text = item.subtitle
        }
    }

/** The head of the editable attachments: their description. */
@Suppress("UNUSED_PARAMETER")
fun statementEditHeaderDelegate(onCancel: () -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegate<StatementAttachmentsHeaderItem, Any>(R.layout.item_statement_description) {
        findViewById<TextView>(R.id.tv_statement_description_title).setText(R.string.statement_details_attachments_title)
        val description = findViewById<TextView>(R.id.tv_statement_description)
        bind { description.text = item.description }
    }

/** How many files a statement that can no longer be edited has. */
fun documentInputResultDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegate<StatementAttachmentsItem, Any>(R.layout.item_statement_description) {
        findViewById<TextView>(R.id.tv_statement_description_title).setText(R.string.statement_details_attachments_count)
        val count = findViewById<TextView>(R.id.tv_statement_description)
        bind { count.text = item.count }
    }

/** A file of the statement: name and size, a progress bar while it uploads; [onDelete] when it may be deleted. */
fun messageResultDelegate(onDelete: (StatementAttachmentsFileItem) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegate<StatementAttachmentsFileItem, Any>(R.layout.item_statement_details_attachment) {
        val name = findViewById<TextView>(R.id.tv_statement_details_attachment_name)
        val size = findViewById<TextView>(R.id.tv_statement_details_attachment_size)
        val progress = findViewById<ProgressBar>(R.id.pb_statement_details_attachment)
        val delete = findViewById<MaterialButton>(R.id.btn_statement_details_attachment_delete)
        delete.setOnClickListener { onDelete(item) }
        bind {
            name.text = item.fileName
            size.text = item.fileSize
            progress.isVisible = item.isLoading
            delete.isVisible = item.canDelete
        }
    }

/** The notice that no more files can be attached. */
fun noAttachmentsDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegate<StatementAttachmentsEmptyItem, Any>(R.layout.item_statement_details_text) {
        findViewById<TextView>(R.id.tv_statement_details_text).setText(R.string.statement_details_attachments_limit)
    }

/** The button that picks a file to attach; [onClick] opens the picker. */
fun documentInputItemDelegate(onClick: () -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegate<StatementAttachmentsButtonItem, Any>(R.layout.item_statement_details_add) {
        val button = itemView as MaterialButton
        button.setOnClickListener { onClick() }
        bind { button.isEnabled = item.isEnabled }
    }
