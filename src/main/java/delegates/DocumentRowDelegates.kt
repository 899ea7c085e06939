/*
 * Two list row delegates: the document download button and a page preview. Each one sets its click
 * listener once, when the holder is created, and updates the view's content in bind on every
 * rebind.
 */
package delegates

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding4.CardPhotoBinding
import app.delegates2.ItemDelegates
import app.delegates2.TypeMatcher
import app.documents.model.DownloadDocumentItem
import app.items.PdfPreviewItem
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import documentbinding.DocumentActionBinding
import java.io.File
import taxi.caspiy.R

/** The download button (DownloadDocumentItem), disabled while the archive downloads; a tap hands the item to [onClick]. */
fun documentActionDelegate(onClick: (DownloadDocumentItem) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<DownloadDocumentItem, Any, DocumentActionBinding>(
        { inflater: LayoutInflater, parent: ViewGroup ->
            val button = inflater.inflate(R.layout.item_document_action, parent, false) as MaterialButton
            // The layout's root is the button itself, so the same view fills both the root and the
            // button field. Any other root class makes the cast throw.
            DocumentActionBinding(button, button)
        },
    ) {
        // item is read when the tap happens, so a recycled row hands over the item bound now, not
        // the first one.
        binding.btnAction.setOnClickListener { onClick(item) }
        // The enabled state is set again on each bind because row views are reused between items.
        bind { binding.btnAction.isEnabled = item.isEnabled }
    }

/** A page of the document (PdfPreviewItem: the page's image file); a tap hands the page to [onClick]. */
fun pdfPreviewDelegate(onClick: (PdfPreviewItem) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<PdfPreviewItem, Any, CardPhotoBinding>(
        { inflater: LayoutInflater, parent: ViewGroup -> ItemDelegates.PDF_PREVIEW_ITEM.invoke(inflater, parent) as CardPhotoBinding },
        { item, _, _ -> TypeMatcher(8).invoke(item, emptyList<Any>(), 0) as Boolean },
    ) {
        // As with the download button, the tap hands over the item that is currently bound.
        binding.root.setOnClickListener { onClick(item) }
        // item.name is used as a local file path and turned into a file URI; ImageView decodes
        // that image on the UI thread.
        bind { binding.photo.setImageURI(Uri.fromFile(File(item.name))) }
    }
