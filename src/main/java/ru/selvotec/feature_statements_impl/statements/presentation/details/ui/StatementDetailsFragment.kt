/*
 * Shows one statement with its attachments and lets the user refresh, edit, confirm, cancel and
 * attach files, forwarding each action to StatementAttachmentsViewModel. Each emitted state goes
 * to StatementDetailsStateMapper, and the watchers in controlStates copy loading, items, title and
 * button visibility and enablement onto the views; effects go to SideEffectAdapter 9. Files come
 * from a single-file picker opened from a list row and from a multi-select chooser, and both turn
 * each Uri into a FileInfo through queryFileInfo first. Fragment results under two keys arrive
 * through three listeners set in onCreate.
 */
package ru.selvotec.feature_statements_impl.statements.presentation.details.ui

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import org.orbitmvi.orbit.viewmodel.observe
import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import attachments.FileInfo
import app.injection.HiltFragmentBase
import contracts.FilePickerContract
import details.StatementAttachmentsState
import app.signing.StatementAttachmentsViewModel
import app.signing.onCancelClick
import app.signing.onCancelEdit
import app.signing.onFileSelected
import app.signing.onMessageClick
import app.signing.onStatementResult
import app.signing.onEditClick
import app.signing.onOkClick
import app.signing.onRejectReasonSelected
import app.signing.reloadStatementDetails
import app.signing.StatementDetailsState
import app.effects3.SideEffectAdapter
import androidx.lifecycle.ViewModelProvider
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import statement.details.state.StatementDetailsCallback
import statement.details.state.StatementDetailsStateMapper
import details.isCancelVisible
import details.isLoading
import details.isOkEnabled
import details.isOkVisible
import details.title
import detailsdelegates.documentInputItemDelegate
import detailsdelegates.documentInputResultDelegate
import detailsdelegates.messageResultDelegate
import detailsdelegates.noAttachmentsDelegate
import detailsdelegates.resumeItemsDelegate
import detailsdelegates.statementActionsDelegate
import detailsdelegates.statementCardDelegate
import detailsdelegates.statementEditDelegate
import detailsdelegates.statementEditHeaderDelegate
import detailsdelegates.statementHeaderCardDelegate
import statement.details.state.StatementDetailsResources
import app.di.ComponentHolderD
import app.payment.ui.ItemDiffCallback2
import java.io.File
import timber.log.Timber
import ru.selvotec.feature_statements_impl.databinding.FragmentStatementDetailsBinding
import spacing.StatementDetailsItemDecoration
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding6.TypedModelWatcher as ModelWatcher
import watcherbuilder.TypedModelWatcherBuilder as TaggedHolder

internal class StatementDetailsFragment : HiltFragmentBase(R.layout.fragment_statement_details, 16) {

    lateinit var componentHolder: ComponentHolderD

    lateinit var statusIcons: StatementDetailsResources

    /**
     * Built in onViewCreated and replaced with each new view; it is lateinit, so a read through
     * modelWatcher before that throws UninitializedPropertyAccessException.
     */
    private lateinit var controlStates: ModelWatcher<StatementAttachmentsState>

    /**
     * The factory lambda runs only when the view model does not yet exist in this fragment's
     * ViewModelStore; its result is cast to ViewModelProvider.Factory.
     */
    override val viewModel: StatementAttachmentsViewModel by viewModels { StatementDetailsCallback(this, 5).invoke() as ViewModelProvider.Factory }

    override fun createViewModel(): StatementAttachmentsViewModel = viewModel

    /** The watchers that StatementDetailsStateMapper hands each new screen state. */
    val modelWatcher: ModelWatcher<StatementAttachmentsState>
        get() = controlStates

    /**
     * Private; Java helpers reach it through binding or getViewBinding11, which return this same
     * object and work only while the view exists.
     */
    private val viewBinding by viewBinding(FragmentStatementDetailsBinding::bind)

    /**
     * Registered while the fragment is constructed, as registerForActivityResult requires
     * registration before the fragment is started; a cancelled pick gives a null Uri and an
     * unreadable file a null FileInfo, and in both cases the view model is not called.
     */
    private val filePickerLauncher = registerForActivityResult(FilePickerContract()) { uri: Uri? ->
        uri?.let(::queryFileInfo)?.let(viewModel::onFileSelected)
    }

    /**
     * The chooser that the PickAttachments effect opens (SideEffectAdapter 9); each picked file is
     * handed to the view model as the single-file picker's are.
     */
    @JvmField
    val attachmentsPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data?.takeIf { result.resultCode == Activity.RESULT_OK } ?: return@registerForActivityResult
        // Multiple selections arrive in clipData; only when it is null is the single data Uri
        // used, and if that is null too the list is empty.
        val clips = data.clipData
        val uris = if (clips != null) List(clips.itemCount) { clips.getItemAt(it).uri } else listOfNotNull(data.data)
        // Unreadable files are dropped: three picked files with one lacking a display name give
        // two FileInfo entries, and if none can be read the view model is not called.
        uris.mapNotNull(::queryFileInfo).takeIf { it.isNotEmpty() }?.let { viewModel.onFileSelected(it) }
    }

    /** The screen's views, as its Java helpers read them. */
    val binding: FragmentStatementDetailsBinding
        get() = viewBinding

    fun getViewBinding11(): FragmentStatementDetailsBinding = viewBinding

    /**
     * Created with the fragment, so it keeps its list across view rebuilds; the items watcher
     * replaces that list, and the differ compares old and new with ItemDiffCallback2 off the main
     * thread. The row lambdas read viewModel and filePickerLauncher only when a row calls them.
     */
    @JvmField val adapter = DelegatesAdapterBase(
        ItemDiffCallback2.INSTANCE,
        statementActionsDelegate(),
        documentInputResultDelegate(),
        statementEditDelegate(),
        statementCardDelegate(),
        statementHeaderCardDelegate(),
        com.bumptech.glide.c_2.E { viewModel.onEditClick() },
        resumeItemsDelegate(),
        messageResultDelegate { item -> viewModel.onMessageClick(item) },
        noAttachmentsDelegate(),
        documentInputItemDelegate { filePickerLauncher.launch(Unit) },
        statementEditHeaderDelegate { viewModel.onCancelEdit() },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listens on the activity's fragment manager with this fragment as lifecycle owner, so
        // results posted there reach onStatementResult only while this fragment is at least
        // started, and the listener is removed when the fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener("StatementDetails", this) { _, bundle ->
            viewModel.onStatementResult(bundle)
        }
        // This listener and the next one use the fragment's parent manager; the bundle goes
        // straight to the view model.
        setFragmentResultListener("STATEMENT_REJECT_RESULT_KEY") { _, bundle ->
            viewModel.onRejectReasonSelected(bundle)
        }
        // Same key as the activity-level listener but on the parent manager; here the bundle is
        // ignored and the details are reloaded.
        setFragmentResultListener("StatementDetails") { _, _ ->
            viewModel.reloadStatementDetails()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's navigation button closes the whole activity instead of popping the back
        // stack.
        viewBinding.toolbar.setNavigationOnClickListener { activity?.finish() }
        // In this class only the isLoading watcher sets isRefreshing, so the swipe spinner stays
        // until a state reports loading as false.
        viewBinding.refreshLayout.setOnRefreshListener { viewModel.reloadStatementDetails() }
        // Collection follows the view lifecycle, so states and effects stop with the view and
        // start again for a new one; each state builds a new StatementDetailsStateMapper.
        viewModel.observe(viewLifecycleOwner,
            state = { state: StatementDetailsState -> StatementDetailsStateMapper(this, null).invoke(state, null) },
            sideEffect = { sideEffect: Any -> handleSideEffect(sideEffect) })

        controlStates = TaggedHolder<StatementAttachmentsState>().apply {
            watch({ it.isLoading }) { isLoading -> viewBinding.refreshLayout.isRefreshing = isLoading }
            watch({ it.items }) { items -> adapter.items = items }
            watch({ it.title }) { title -> viewBinding.toolbar.title = title }
            watch({ it.isCancelVisible }) { isVisible -> viewBinding.btnStatementDetailsCancel.isVisible = isVisible }
            watch({ it.isOkVisible }) { isVisible -> viewBinding.btnStatementDetailsOk.isVisible = isVisible }
            watch({ it.isOkEnabled }) { isEnabled -> viewBinding.btnStatementDetailsOk.isEnabled = isEnabled }
        }.build()

        with(viewBinding.recyclerView) {
            adapter = this@StatementDetailsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            // Added to each new RecyclerView, so the decoration is present once per view and does
            // not stack.
            addItemDecoration(StatementDetailsItemDecoration(this@StatementDetailsFragment))
        }
        com.bumptech.glide.c_2.e(viewBinding.btnStatementDetailsCancel) {
            viewModel.onCancelClick()
        }

        com.bumptech.glide.c_2.e(viewBinding.btnStatementDetailsOk) {
            viewModel.onOkClick()
        }
    }

    /** The view model's effects: SideEffectAdapter 9 navigates or shows them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun handleSideEffect(sideEffect: Any) {
        (SideEffectAdapter(9, this) as suspend (Any) -> Unit)(sideEffect)
    }

    /**
     * Reads display name and size of the picked file from the content resolver. Returns null when
     * the query yields no cursor, no row, no name or size column, or no name; the cursor is closed
     * by use.
     */
    fun queryFileInfo(uri: Uri): FileInfo? {
        return requireActivity().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            // The first row and both columns must be present; otherwise there is no file info.
            if (nameIndex < 0 || sizeIndex < 0 || !cursor.moveToFirst()) return@use null

            val name: String = cursor.getString(nameIndex) ?: return@use null
            val sizeBytes: Long = cursor.getLong(sizeIndex)

            val hashCode = uri.hashCode()
            Timber.d("size: $sizeBytes name: $name URI: $uri $hashCode")
            // A content: Uri gets its type from the resolver; any other scheme falls back to the
            // path's extension, so /sdcard/a.pdf gives pdf and then application/pdf, and the type
            // is null when there is no path or the extension is unknown.
            val type = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                requireContext().contentResolver.getType(uri)
            } else {
                uri.path?.let { path ->
                    val fileUri = Uri.fromFile(File(path))
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(fileUri.toString())
                    )
                }
            }
            FileInfo(sizeBytes, uri, name, type)
        }
    }
}
