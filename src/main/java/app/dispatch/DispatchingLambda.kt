package app.dispatch

import ac.AppExtensions
import androidx.appcompat.app.a1_2
import androidx.lifecycle.q1_2
import circuit.breaker.ConfigFetchBlock
import circuit.breaker.CircuitBreakerConfig
import bf.AttachmentSource
import bj.WriterHolder
import app.pininput.PinInputViewModel
import app.pininput.ResultEffectHandler
import com.bumptech.glide.d_2
import org.orbitmvi.orbit.syntax.simple.intent
import auth.PinBinding
import app.signin.AssistedFactoryProvider
import dg.TypeReference
import contacts.ContactsViewModel
import contacts.SignAgreementAction
import ij.FileSource
import ij.FileSystem
import ij.Path
import ij.ZipFileSystem
import app.migration.BadgeUtils
import jj.ClassPathScanner
import jj.ZipEntryHeader
import techsupport.ResetFlowAction
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import mb.ActsInfoMapper
import mn.LoadingButton
import oh.DefaultFinder
import oh.ResolverComponents
import of.FailureFlag
import kotlin.jvm.internal.Lambda
import app.signconfirm.viewmodel.ResetFilterUseCase
import app.signconfirm.viewmodel.SignConfirmationViewModel
import qj.SourceBuffers
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment
import ru.sollazo.feature_technical_support.tickets.presentation.topic.ui.TicketTopicsFragment
import ru.selvotec.core.domain.entity.DocumentGroup
import ru.selvotec.feature_auth_impl.auth.presentation.otp.AuthOtpConfirmationFragment
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_impl.astral.presentation.nosign.NoAstralSignatureFragment
import ru.selvotec.feature_documents_impl.document_types.presentation.ui.DocumentTypesFragment
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment
import ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment
import ru.selvotec.feature_documents_impl.simplesign.presentation.SimpleSignOtpConfirmationFragment
import app.resources.CoroutineLaunchers
import sh.ScopeOwner
import sh.ScopeWrapper
import sh.TypeParameterHolder
import sh.TypeReferenceHolder
import taxi.caspiy.R
import types.approximation.ListProvider
import app.startup2.ApplicationHolder
import ui.CertificateSource
import uh.ErrorTypes
import app.sharing.LaunchOnceFlow
import app.viewmodel.EmitLoadingAction
import circuitconfig.CircuitConfigProvider
import y1.ViewModelCreator
import yg.TypeResolver
import yi.Holder
import za.ZipRecords
import app.payment.ui.FlowEvents
import app.payment.ui.ViewModelFactory
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections

/**
 * caseId picks which branch runs in invoke, and target is cast to the type that branch expects. A
 * wrong pairing throws ClassCastException.
 */
class DispatchingLambda(
    private val caseId: Int,
    private val target: Any?,
) : Lambda(0), () -> Any? {

    private fun buildViewModel(): q1_2 =
        when (caseId) {
            19 -> {
                val fragment = target as AuthOtpConfirmationFragment
                val mobile = fragment.T().getString("phone")
                val hash = fragment.T().getString("hash")
                ViewModelFactory(androidx.fragment.app.k_2(fragment, mobile, hash, 6))
            }

            27 -> {
                val fragment = target as DocumentsFragment
                val group = BadgeUtils.getParcelableCompat(fragment.T(), "group", DocumentGroup::class.java)
                    ?: throw IllegalStateException("group cannot be null")
                ViewModelFactory(ViewModelCreator(fragment, 28, group))
            }

            28 -> {
                val fragment = target as DocumentRejectionFragment
                val signDocument = BadgeUtils.getParcelableCompat(fragment.T(), "document", SignDocument::class.java)
                ViewModelFactory(ViewModelCreator(fragment, 29, signDocument))
            }

            else -> {
                val fragment = target as SimpleSignOtpConfirmationFragment
                // The signature document argument is required here; a missing one throws a
                // NullPointerException.
                val signDocument = BadgeUtils.getParcelableCompat(fragment.T(), "SIMPLE_SIGN_CONFIRMATION_SIGNATURE_ID_KEY", SignDocument::class.java)!!
                ViewModelFactory(AssistedFactoryProvider(fragment, 0, signDocument))
            }
        }

    private fun runInScopeReturningFalse(): Boolean =
        when (caseId) {
            21 -> {
                val viewModel = target as PinInputViewModel
                viewModel.intent(true, ResultEffectHandler(viewModel, null))
                false
            }

            22 -> {
                (target as FailureFlag).value = true
                false
            }

            else -> {
                val viewModel = target as SignConfirmationViewModel
                viewModel.intent(true, ResetFilterUseCase(2, null))
                false
            }
        }

    override fun invoke(): Any? =
        when (caseId) {
            0 -> {
                val action = target as WithdrawalAction
                action.extraNames()?.let {
                    // The result is null when extraNames() is null; otherwise the three name sets
                    // are combined.
                    action.names() + action.declarations.byName.keys + it
                }
            }

            1 -> {
                val holder = target as MemberScopeHolder
                val context = holder.context
                val finder = (context.components as ResolverComponents).finder as DefaultFinder
                finder.find(holder.owner, context.typeResolver as TypeResolver).toList()
            }

            2 -> ScopeWrapper((target as ScopeOwner).computeScope())

            3 -> com.google.gson.internal.d_2.H((target as TypeReferenceHolder).reference as TypeReference)

            4 -> ErrorTypes.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, (target as TypeParameterHolder).toString())

            5 -> (target as ListProvider).provider?.invoke() as List<*>?

            7 -> target

            8 -> (target as Holder).delegate.compute()

            9 -> ((target as CertificateSource).load() as Iterable<*>).map { it as X509Certificate }

            10 -> {
                val sink = target as WriterHolder
                try {
                    sink.writer.send(2, 0, false)
                } catch (e: IOException) {
                    sink.fail(e)
                }
                Unit
            }

            11 -> {
                val scanner = target as ClassPathScanner
                val classLoader = scanner.classLoader
                val fs = scanner.fileSystem

                // Resources for the empty name are the class loader's roots. Only "file:" URLs
                // become directory sources; roots inside jars come from the manifest scan below.
                val contextPaths = Collections.list(classLoader.getResources(""))
                    .mapNotNull { url ->
                        if (url.protocol == "file") {
                            AttachmentSource(fs, ActsInfoMapper.toPath(File(url.toURI())))
                        } else {
                            null
                        }
                    }

                val manifestPaths = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                    .mapNotNull { url ->
                        val urlString = url.toString()
                        // Only manifests inside local jars are used; other URL schemes are
                        // skipped.
                        if (!urlString.startsWith("jar:file:")) return@mapNotNull null
                        val bangIndex = urlString.indexOf("!")
                        // The "!" separates the jar's URI from the entry path inside it. A URL
                        // without one cannot name a jar file.
                        if (bangIndex == -1) return@mapNotNull null

                        // Drop the "jar:" prefix and the in-jar part to get the jar file's URI.
                        val jarPath = ActsInfoMapper.toPath(File(URI.create(urlString.substring(4, bangIndex))))
                        AttachmentSource(readZipIndex(fs.openReadOnly(jarPath), jarPath, fs), ClassPathScanner.root)
                    }

                // Jar-backed sources come before the directory sources in the result.
                manifestPaths + contextPaths
            }

            12 -> {
                (target as LaunchOnceFlow).start()
                Unit
            }

            13 -> {
                AppExtensions.navigateSafely((target as TicketsFragment).navController, R.id_2.action_ticketsFragment_to_ticketCreationFragment)
                Unit
            }

            14 -> {
                val viewModel = (target as TicketTopicsFragment).viewModel.value
                viewModel.intent(true, ResetFlowAction(2, null))
                Unit
            }

            15 -> {
                val button = target as LoadingButton
                d_2.b0(button)
                // The click is forwarded only when the button is clickable and its progress bar is
                // not VISIBLE (0), so presses are ignored while loading.
                if (button.isClickable && button.progressBar.visibility != 0) {
                    val onClickListener = button.clickListener
                    onClickListener?.onClick(button.button)
                }
                Unit
            }

            16 -> {
                val contentResolver = (target as ApplicationHolder).application.applicationContext.contentResolver
                com.bumptech.glide.c_2.p(contentResolver)
            }

            17 -> CoroutineLaunchers.runBlocking(ConfigFetchBlock(target as CircuitConfigProvider)) as CircuitBreakerConfig

            18 -> {
                (target as androidx.appcompat.app.l_2).dismiss()
                Unit
            }

            // Cases 19, 27 and 28, and every case number not matched here, build a view model
            // factory from fragment arguments.
            19, 27, 28 -> buildViewModel()

            20 -> {
                val pinView = (target as PinBinding).pinView
                // Backspace on an empty code does nothing. Otherwise one character is removed,
                // then the view is redrawn and listeners get the shortened code.
                if (pinView.code.isNotEmpty()) {
                    pinView.code = pinView.code.dropLast(1)
                    pinView.refresh()
                    pinView.onCodeChanged(pinView.code)
                }
                Unit
            }

            // Case 24 falls to the else branch of runInScopeReturningFalse and is treated as a
            // SignConfirmationViewModel.
            21, 22, 24 -> runInScopeReturningFalse()

            23 -> {
                (target as ContactsViewModel).intent(true, SignAgreementAction(2, null))
                Unit
            }

            25 -> {
                FlowEvents.emit((target as NoAstralSignatureFragment).viewModel.value.events)
                Unit
            }

            26 -> {
                val viewModel = (target as DocumentTypesFragment).createViewModel()
                viewModel.intent(true, EmitLoadingAction(2, null))
                Unit
            }

            else -> buildViewModel()
        }

    private fun readZipIndex(handle: FileSource, zipPath: Path, fileSystem: FileSystem): ZipFileSystem =
        handle.use { fileHandle ->
            // Find the end of central directory (EOCD) record.
            var scanOffset = fileHandle.size() - 22
            // A file shorter than 22 bytes cannot hold an EOCD record, so it is rejected before
            // any read.
            if (scanOffset < 0L) throw IOException("not a zip: size=${fileHandle.size()}")
            // The EOCD is 22 bytes plus a comment of at most 65535 bytes, so the search stops
            // 65536 bytes before the last possible start. For a 100-byte file the scan runs from
            // 78 down to 0.
            val stopOffset = maxOf(scanOffset - 65536L, 0L)
            lateinit var record: a1_2

            // Scan each offset backwards until we find the end of central directory signature.
            while (true) {
                val source = SourceBuffers.buffer(fileHandle.source(scanOffset))
                try {
                    // 101010256 is the end of central directory signature read little-endian; a
                    // match at this offset starts the record, otherwise the scan moves back one
                    // byte.
                    if (source.readIntLe() == 101010256) {
                        val diskNumber = source.readShortLe().toInt() and 0xffff
                        val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                        val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                        val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                        // Only single-disk archives are read: the entry count on this disk must
                        // equal the total and both disk numbers must be zero.
                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        // Skips the 4-byte central directory size, which is never used; the entry
                        // count and offset are enough to walk the directory.
                        source.skip(4L)
                        // The offset is an unsigned 32-bit field, so it is masked into a Long to
                        // keep values above 2 GiB positive.
                        val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                        val commentByteCount = source.readShortLe().toInt() and 0xffff
                        record = a1_2(entryCount, centralDirectoryOffset, commentByteCount)
                        // Reads and discards the archive comment so the whole record is consumed
                        // before the source is closed.
                        source.readUtf8(record.b.toLong())
                        break
                    }
                } finally {
                    // Each probe opens a fresh source at the new offset, so every one is closed
                    // whether or not it matched.
                    source.close()
                }
                scanOffset--
                if (scanOffset < stopOffset) {
                    throw IOException("not a zip: end of central directory signature not found")
                }
            }

            // A zip64 locator right before the EOCD points at the zip64 end record.
            val locatorOffset = scanOffset - 20
            // The zip64 locator is 20 bytes and sits directly before the EOCD; an offset of zero
            // or less means there is no room for one.
            if (locatorOffset > 0L) {
                SourceBuffers.buffer(fileHandle.source(locatorOffset)).use { locator ->
                    if (locator.readIntLe() == 117853008) {
                        val diskWithZip64Record = locator.readIntLe()
                        val zip64RecordOffset = locator.readLongLe()
                        // The total disk count must be 1 and the zip64 record must be on disk 0,
                        // matching the single-disk rule above.
                        if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        SourceBuffers.buffer(fileHandle.source(zip64RecordOffset)).use { zip64 ->
                            val signature = zip64.readIntLe()
                            if (signature != 101075792) {
                                throw IOException(
                                    "bad zip: expected ${ZipRecords.toHexString(101075792)} but was ${ZipRecords.toHexString(signature)}"
                                )
                            }
                            // Skips the record size (8 bytes) and the two version fields (4 bytes)
                            // to reach the disk numbers.
                            zip64.skip(12L)
                            val diskNumber = zip64.readIntLe()
                            val diskWithCentralDir = zip64.readIntLe()
                            val entryCount = zip64.readLongLe()
                            if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDir != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            // Skips the 8-byte central directory size, as in the 32-bit path.
                            zip64.skip(8L)
                            val centralDirectoryOffset = zip64.readLongLe()
                            // The zip64 count and offset replace the 32-bit ones, but the comment
                            // length from the EOCD is kept.
                            record = a1_2(entryCount, centralDirectoryOffset, record.b)
                        }
                    }
                }
            }

            val entries = ArrayList<ZipEntryHeader>()
            SourceBuffers.buffer(fileHandle.source(record.d)).use { source ->
                var index = 0L
                val entryCount = record.c
                while (index < entryCount) {
                    val entry = ZipRecords.readEntry(source)
                    // Every local file header must lie before the central directory; an entry
                    // pointing at or past it marks the archive as corrupt.
                    if (entry.offset >= record.d) {
                        throw IOException("bad zip: local file header offset >= central directory offset")
                    }
                    // All entries are read so the stream stays aligned, but only the paths that
                    // pass the filter go into the index.
                    if (ActsInfoMapper.shouldKeep(entry.path)) {
                        entries.add(entry)
                    }
                    index++
                }
            }
            ZipFileSystem(zipPath, fileSystem, ZipRecords.buildIndex(entries))
        }
}
