/*
 * Renders Editor.js blocks in a RecyclerView through the AdapterDelegates library, using one
 * delegate instance per block kind chosen by viewType. isForViewType claims an item only when it
 * is an EJBlock of the matching type, onCreateViewHolder inflates the matching layout and applies
 * optional SessionStore styling, and onBindViewHolder casts the holder and item to that kind and
 * fills the views. All three steps switch on the same viewType numbers, so they must agree;
 * otherwise a ClassCastException is thrown on bind. Holders get this delegate so binding can read
 * the optional style.
 */
package app.editor.blocks

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.RecyclerView
import app.binding6.EffectRetryAction
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import editorstyle.SessionStore
import taxi.caspiy.R
import app.migration.BadgeUtils.dpToPx
import viewutils.inflate
import viewutils.styleSpannable
import work.upstarts.editorjskit.models.EJBlock
import work.upstarts.editorjskit.models.EJBlockType
import work.upstarts.editorjskit.models.EJHeaderBlock
import work.upstarts.editorjskit.models.EJImageBlock
import work.upstarts.editorjskit.models.EJListBlock
import work.upstarts.editorjskit.models.EJParagraphBlock
import work.upstarts.editorjskit.models.EJRawHtmlBlock
import work.upstarts.editorjskit.models.EJTableBlock
import work.upstarts.editorjskit.models.data.ListType
import work.upstarts.editorjskit.ui.views.HeaderTextView

/**
 * viewType selects the block kind: 0 delimiter, 1 header, 2 image, 3 list,
 * 4 paragraph, 5 raw HTML, anything else table.
 */
class DelegateBinding(
    val style: SessionStore?,
    private val viewType: Int
) : AdapterDelegate<List<Any>>() {

    /**
     * Matching is done by isBlockType, which checks the block type for this viewType.
     */
    override fun isForViewType(items: List<Any>, position: Int) =
        isBlockType(items, position)

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) = bindBlock(items, position, holder, payloads)

    /**
     * Header, paragraph, raw HTML, list, image and table holders receive this delegate so
     * bindBlock can reach style through pHolder.adapter, while the delimiter holder gets only its
     * view.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = when (viewType) {
        1 -> {
            val view = parent.inflate(R.layout.item_header)
            HeaderViewHolder(this, view)
        }
        4 -> {
            val view = parent.inflate(R.layout.item_paragraph)
            // Paragraph styling is applied to the whole inflated view, whereas the raw HTML case
            // below applies it only to the paragraphTv TextView inside the same layout.
            style?.applyStyle(view)
            ParagraphViewHolder(this, view)
        }
        // Raw HTML reuses the paragraph layout and is bound with the same HTML parsing path.
        5 -> {
            val view = parent.inflate(R.layout.item_paragraph)
            val textView = view.findViewById<TextView>(R.id.paragraphTv)
            style?.applyStyle(textView)
            TextViewHolder(this, view)
        }
        3 -> {
            val view = parent.inflate(R.layout.item_list)
            ListViewHolder(this, view)
        }
        2 -> {
            val view = parent.inflate(R.layout.item_image)
            ImageViewHolder(this, view)
        }
        0 -> {
            createDividerHolder(parent)
        }
        else -> {
            // Table blocks use item_table with a SpacerViewHolder; bindBlock casts its itemView to
            // TableLayout, so that layout's root must be a TableLayout.
            val view = parent.inflate(R.layout.item_table)
            SpacerViewHolder(this, view)
        }
    }

    /**
     * Without a style the divider keeps the layout's own height and margins; all styling happens
     * here because binding a delimiter does nothing.
     */
    private fun createDividerHolder(parent: ViewGroup): PlaceholderViewHolder {
        val view = parent.inflate(R.layout.item_divider)
        val dividerView = view.findViewById<TextView>(R.id.ejDivider)
        style?.let { s ->
            val dp2dLayoutParams = dividerView.layoutParams as FrameLayout.LayoutParams
            dp2dLayoutParams.height = s.dividerHeight
            dividerView.layoutParams = dp2dLayoutParams
            // The divider margin is applied to the whole inflated row, not to the divider view.
            s.margins.deviderMargin?.let { m -> SessionStore.applyMargin(view, m) }
        }
        return PlaceholderViewHolder(view)
    }

    /**
     * Any element that is not an EJBlock yields false for every delegate, and an unknown viewType
     * falls into the TABLE check, matching the table fallback in the other two switches.
     */
    fun isBlockType(items: List<Any>, position: Int) = when (viewType) {
        4 -> items[position] is EJBlock && (items[position] as EJBlock).type == EJBlockType.PARAGRAPH
        3 -> items[position] is EJBlock && (items[position] as EJBlock).type == EJBlockType.LIST
        2 -> items[position] is EJBlock && (items[position] as EJBlock).type == EJBlockType.IMAGE
        0 -> items[position] is EJBlock && (items[position] as EJBlock).type == EJBlockType.DELIMITER
        1 -> items[position] is EJBlock && (items[position] as EJBlock).type == EJBlockType.HEADER
        5 -> items[position] is EJBlock && (items[position] as EJBlock).type == EJBlockType.RAW_HTML
        else -> items[position] is EJBlock && (items[position] as EJBlock).type == EJBlockType.TABLE
    }

    /**
     * The casts of holder and item rely on isForViewType having matched, e.g. viewType 4 expects a
     * ParagraphViewHolder and an EJParagraphBlock; payloads is not used, so every bind is a full
     * rebind.
     */
    fun bindBlock(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        when (viewType) {
            4 -> {
                val pHolder = holder as ParagraphViewHolder
                val paragraph = items[position] as EJParagraphBlock
                // The parsed HTML is cast to Spannable so styleSpannable can alter its spans in
                // place before the text is shown.
                val text = paragraph.data.text.parseAsHtml() as Spannable
                styleSpannable(text, pHolder.adapter.style, pHolder.itemView.context)
                val textView = pHolder.paragraph
                textView.text = text
                // LinkMovementMethod makes links in the parsed HTML respond to taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            3 -> {
                val pHolder = holder as ListViewHolder
                val list = items[position] as EJListBlock
                pHolder.data = list.data
                val container = pHolder.container
                container.removeAllViews()
                val delegate = pHolder.adapter
                val itemView = pHolder.itemView
                delegate.style?.let { s ->
                    s.margins.listMargin?.let { m -> SessionStore.applyMargin(itemView, m) }
                }
                // Each row's prefix comes from its index: in an ORDERED list the item at index 2
                // becomes "3. text", while other lists get an empty prefix, so the row reads "
                // text" and shows the bullet.
                pHolder.data.items.forEachIndexed { index, item ->
                    if (pHolder.data.style == ListType.ORDERED) {
                        pHolder.style = "${index + 1}."
                    } else {
                        pHolder.style = ""
                    }
                    val prefix = pHolder.style
                    val row = container.inflate(R.layout.item_list_row)
                    val rowText = row.findViewWithTag<TextView>("listRowTv")
                    // The tag is cleared after lookup so a later tag search over the list, which
                    // now holds several rows, cannot match this row's TextView.
                    rowText.tag = null
                    rowText.text = "$prefix $item"
                    val bulletView = row.findViewById<View>(R.id.bulletView)
                    // items without a number prefix are marked with a bullet
                    if (prefix.isEmpty()) {
                        bulletView.visibility = View.VISIBLE
                    }
                    delegate.style?.let { s ->
                        s.textSize?.let { size -> rowText.textSize = size.toFloat() }
                        val textColor = s.textColor
                        // A value of 0 is treated as unset for textColor, bulletColor and
                        // bulletDrawable, leaving the layout's defaults in place.
                        if (textColor != 0) {
                            rowText.setTextColor(textColor)
                        }
                        val bulletColor = s.bulletColor
                        if (bulletColor != 0) {
                            bulletView.background.setTint(bulletColor)
                        }
                        val bulletDrawable = s.bulletDrawable
                        if (bulletDrawable != 0) {
                            // The new drawable replaces the background that was tinted just above.
                            bulletView.background = ContextCompat.getDrawable(bulletView.context, bulletDrawable)
                        }
                        val margins = s.margins
                        margins.bulletMargin?.let { m -> SessionStore.applyLayoutMargin(bulletView, m) }
                        margins.listTextItemMargin?.let { m -> SessionStore.applyLayoutMargin(rowText, m) }
                    }
                    (itemView as ViewGroup).addView(row)
                }
            }
            2 -> {
                val pHolder = holder as ImageViewHolder
                val image = items[position] as EJImageBlock
                val data = image.data
                pHolder.adapter.style?.let { s ->
                    val itemView = pHolder.itemView
                    val backgroundView = itemView.findViewById<ImageView>(R.id.imageView)
                    val background = s.imageBackground
                    // A background is drawn only when the block asks for one and the style
                    // supplies a nonzero drawable resource.
                    if (background != 0 && data.withBackground) {
                        backgroundView.background = backgroundView.context.getDrawable(background)
                    }
                    val imageMargin = s.margins.imageMargin
                    // An explicit image margin takes priority; only without one does a background
                    // image get 32 dp of top padding while the other paddings are kept.
                    if (imageMargin != null) {
                        SessionStore.applyMargin(itemView, imageMargin)
                    } else if (data.withBackground) {
                        itemView.setPadding(itemView.paddingLeft, dpToPx(32), itemView.paddingRight, itemView.paddingBottom)
                    }
                }
                val url = data.file.url
                val imageView = pHolder.image
                // With no URL no Glide request is made.
                if (url != null) {
                    val request = Glide.with(imageView.context).load(url)
                    if (data.stretched) {
                        request.centerCrop()
                    }
                    val height = data.file.height
                    val width = data.file.width
                    if (height != null && width != null) {
                        // When both dimensions are known, Glide loads at the file's width and
                        // height rather than the view's size.
                        request.apply(RequestOptions().override(width, height))
                    }
                    request.fitCenter().into(imageView)
                }
                val caption = data.caption
                // The caption is explicitly hidden when empty, so a recycled holder does not keep
                // showing an earlier caption.
                if (!caption.isNullOrEmpty()) {
                    val captionView = pHolder.caption
                    captionView.text = caption
                    captionView.visibility = View.VISIBLE
                } else {
                    pHolder.caption.visibility = View.GONE
                }
            }
            // Nothing is bound for a delimiter; its appearance is set when the holder is created.
            0 -> {
                val pHolder = holder as PlaceholderViewHolder
            }
            1 -> {
                val pHolder = holder as HeaderViewHolder
                val header = items[position] as EJHeaderBlock
                pHolder.headerText.text = header.data.text
                // Header styling is handed to EffectRetryAction with the holder and the block, and
                // it runs only when a style is set.
                val applyHeaderStyle: (SessionStore, TextPaint) -> Unit = { s, paint ->
                    EffectRetryAction(pHolder, 5, header).invoke(s, paint)
                }
                val view = pHolder.itemView
                pHolder.adapter.style?.let { s ->
                    val paint = view.findViewById<HeaderTextView>(R.id.headerTv).paint
                    applyHeaderStyle(s, paint)
                }
            }
            5 -> {
                val pHolder = holder as TextViewHolder
                val html = items[position] as EJRawHtmlBlock
                // This follows the paragraph path but reads the block's html field instead of
                // text.
                val text = html.data.html.parseAsHtml() as Spannable
                styleSpannable(text, pHolder.adapter.style, pHolder.itemView.context)
                val textView = pHolder.paragraph
                textView.text = text
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            else -> {
                val pHolder = holder as SpacerViewHolder
                val table = items[position] as EJTableBlock
                val tableView = pHolder.itemView
                val group = tableView as ViewGroup
                // Old rows are removed before the table is rebuilt, since a recycled holder still
                // holds the previous table.
                group.removeAllViews()
                // Each inner list of content becomes one TableRow and each string one cell, so a 2
                // by 3 content yields 2 rows of 3 cells.
                for (rowItems in table.data.content) {
                    val row = TableRow(group.context)
                    row.layoutParams = TableRow.LayoutParams()
                    for (cell in rowItems) {
                        // The cast requires item_column's root to be an AppCompatTextView.
                        val cellView = row.inflate(R.layout.item_column) as AppCompatTextView
                        cellView.text = cell
                        pHolder.adapter.style?.let { s ->
                            val background = s.columnBackground
                            // A zero columnBackground leaves the cell's layout background
                            // unchanged.
                            if (background != 0) {
                                cellView.background = ContextCompat.getDrawable(cellView.context, background)
                            }
                        }
                        row.addView(cellView)
                    }
                    (tableView as TableLayout).addView(row)
                }
            }
        }
    }
}
