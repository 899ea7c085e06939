/*
 * Packs many unrelated one-argument callbacks into one class. An integer kind picks the behaviour,
 * and two untyped fields hold the values that behaviour works on. invoke casts its argument and
 * either handles the kind inline or forwards to one of four helpers: class lookup, vacancy
 * selection reducing, completion cleanup and list row binding. The behaviours cover navigation
 * options, kotlin-reflect lookups, future and coroutine completion, state reducers that return
 * copied screen states, and view-holder binders that return Unit. Each branch casts first and
 * second without checks, so the kind must match the runtime types stored in them, or the call ends
 * in ClassCastException.
 */
package app.functions

import ui.binding2.LinearItemBinding
import app.documents.model.CountBadge
import app.documents.model.DocumentGroupItem
import app.documents.model.PlainBadge
import models.ActsInfoModel as ActsInfo
import actsitems.ActGroupItem
import actsitems.BadgeCounter
import actsitems.PlainCounter
import actsitems.toCounter
import actsitems.toPlainCounter
import privito.PriviToState as ActsState
import privito.ActsViewModel
import agreements.AgreementItem
import android.net.Uri
import android.view.ViewGroup
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.updateLayoutParams
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import documents.DocumentItem
import binding.DatePickerBinding as DateFieldBinding
import app.binding4.CardPhotoBinding as PhotoBinding
import app.items.DatePickerItem as DateFieldItem
import app.items.PdfPreviewItem as PhotoItem
import coreitems.SpacerItem as SpaceItem
import ui.binding4.CardBinding as InfoItemBinding
import phonecountry.PhoneNumberCountryItem
import input.InputState
import input.InputViewModel
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.sync.Mutex
import linkitems.EmptyLinksItem
import linkitems.LinkItem
import linkitems.LinksSubtitleItem
import linkitems.LinksTitleItem
import links.LinksState
import links.LinksViewModel
import listener.Listener
import listeners.ListenerRegistry
import app.context.SimpleContext
import app.download.SupportFieldRepository as ReceiverRegistration
import app.download.DownloadCompleteReceiver as RegisteredReceiver
import app.result.DataResult as ResultData
import app.result.Success as SuccessData
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.selvotec.core.data.DateConversion
import ru.selvotec.core.domain.entity.ActGroup
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core.presentation.model.IconResource.UrlSource as urlSourceOf
import ru.selvotec.core_utils.resolveString
import ru.selvotec.core_utils.StringResourceResolver.fromNullableInt as stringFromId
import ru.selvotec.core_utils.fromNullableString as stringFromText
import taxi.caspiy.R
import app.info.AppInfoState as TermsState
import app.info.CompanyTermsViewModel as TermsViewModel
import appinfo.AppInfoHeaderItem
import tickets.viewmodel.TicketsState
import app.async.AppUpdateManager as AppUpdateChecker
import checks.Checks
import intrinsics.Intrinsics as DateFormatter
import vacancies.EmptyStatus
import vacancies.VacanciesState
import vacancies.VacancyItem
import vacancy.Vacancy
import tickets.viewmodel.copy

/**
 * first and second mean different things for each kind, and some kinds read only one of them.
 * Extending Lambda with arity 1 and implementing (Any?) -> Any? lets an instance be passed
 * anywhere a one-argument function is expected.
 */
class DispatchFunction(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kind 6 searches the Java class scope held in first. Every other kind (11 from invoke)
     * searches the member scope of the deserialized class held in second. A name that is not found
     * gives null.
     */
    fun resolveClass(name: Name): ClassDescriptor? {
        var result: ClassDescriptor? = null
        when (kind) {
            6 -> {
                // kotlin-reflect's nested-class lookup of a Java class scope (its nested, generated
                // and enum entry indexes are private): the scope's public classifier lookup runs it.
                val scope = first as LazyJavaClassMemberScope
                result = scope.getContributedClassifier(name, NoLookupLocation.FROM_REFLECTION) as ClassDescriptor?
            }

            else -> {
                // kotlin-reflect's enum entry of a deserialized class by name (its entry index is
                // not public): the class's member scope looks the entry up the same way.
                val owner = second as DeserializedClassDescriptor
                result = owner.unsubstitutedMemberScope.getContributedClassifier(name, NoLookupLocation.FROM_REFLECTION) as ClassDescriptor?
            }
        }
        return result
    }

    /**
     * Kind 16 handles a removed item together with a newly chosen vacancy. Every other kind (17
     * from invoke) swaps one selected vacancy for another. Both build a new state through copy and
     * never change the old one.
     */
    fun reduceSelection(context: SimpleContext<*>): VacanciesState = when (kind) {
        16 -> {
            val state = context.state as VacanciesState
            val removed = first as VacancyItem
            val vacancy = second as Vacancy
            state.copy(
                vacancies = state.vacancies.mapNotNull {
                    when {
                        // Matching is by id, not by equality, so a changed copy of the removed
                        // item is still dropped.
                        it.id == removed.id -> null
                        // Every row with EmptyStatus takes the new vacancy's status, not only one
                        // row. For example, two empty rows both receive it.
                        it.status == EmptyStatus -> it.copy(
                            status = vacancy.status
                        )

                        else -> it
                    }
                },
                selectedVacancies = state.selectedVacancies.toMutableSet().apply { add(vacancy) })
        }

        else -> {
            val state = context.state as VacanciesState
            // The Set is turned into a List so positions can be found. The order of that list is
            // whatever order the set iterates in.
            val list = state.selectedVacancies.toList()
            val replaced = first as Vacancy
            val replacement = second as Vacancy
            // -1 means the replaced vacancy is not selected. In that case the selection stays the
            // same.
            val indexOf = list.indexOf(replaced)
            // Puts the replacement where the replaced vacancy stood
            val list1 = when (indexOf) {
                -1 -> list.toList()

                else -> list.slice(0 until indexOf).toMutableList().apply {
                    // For example, [A, B, C] with B replaced by D becomes [A, D, C]. If D was
                    // already selected, toSet keeps only its first place, so [A, B, D] with B
                    // replaced by D becomes [A, D].
                    add(replacement)
                }.plus(list.slice(indexOf + 1..list.lastIndex))
            }.toSet()
            // Only selectedVacancies changes, and the vacancies list is kept as it is.
            state.copy(selectedVacancies = list1)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun onCompletion(cause: Throwable?) {
        // Kind 1 finishes a future, kind 4 removes a listener and kind 13 releases a lock. Every
        // other kind (15 from invoke) unregisters a broadcast receiver.
        when (kind) {
            1 -> {
                // A non-null cause means the coroutine failed or was cancelled. With a null cause
                // the Deferred has completed normally, so getCompleted can read its value without
                // throwing.
                if (cause != null) {
                    val completer = first as CallbackToFutureAdapter.Completer<Any?>
                    // Cancellation cancels the future instead of failing it with the exception.
                    if (cause is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(cause)
                    }
                } else {
                    (first as CallbackToFutureAdapter.Completer<Any?>).set((second as Deferred<*>).getCompleted())
                }
            }

            4 -> {
                val registry = first as ListenerRegistry
                val listener = second as Listener
                registry.listeners.remove(listener)
            }

            // The mutex is unlocked with second as its owner, which has to be the same owner that
            // locked it.
            13 -> {
                (first as Mutex).unlock(second)
            }

            else -> {
                (first as ReceiverRegistration).appContext.unregisterReceiver(second as RegisteredReceiver)
            }
        }
    }

    /**
     * The list argument is not read. Each branch binds from the binding and holder stored in first
     * and second.
     */
    fun bind(list: List<*>) {
        when (kind) {
            // A country row of the phone country search: its flag, calling code and name.
            20 -> {
                val binding = first as InfoItemBinding
                val holder = second as AdapterDelegateViewBindingViewHolder<*, *>
                binding.icon.setImageResource((holder.item as PhoneNumberCountryItem).icon)
                binding.titleText.text = resolveString(holder.context, (holder.item as PhoneNumberCountryItem).countryCode)
                binding.subtitleText.text = (holder.item as PhoneNumberCountryItem).title
            }

            22 -> {
                val binding = first as DateFieldBinding
                val holder = second as AdapterDelegateViewBindingViewHolder<*, *>
                // The date code is stored as the layout's tag so that later code can find out
                // which field the view belongs to.
                binding.tilDatePicker.tag = (holder.item as DateFieldItem).code
                // A null date clears the text, because the formatter runs only for a non-null
                // value.
                binding.etDatePicker.setText(
                    (holder.item as DateFieldItem).value
                        ?.let { DateFormatter.formatDate(it, DateConversion.DISPLAY_DATE) }
                )
                binding.tilDatePicker.hint = resolveString(holder.context, (holder.item as DateFieldItem).title)
                // Both the outer view and the text field follow isEnabled, so a disabled item
                // can't be edited through either one.
                binding.viewDatePicker.isEnabled = (holder.item as DateFieldItem).isEnabled
                binding.etDatePicker.isEnabled = (holder.item as DateFieldItem).isEnabled
            }

            23 -> {
                val holder = first as AdapterDelegateViewBindingViewHolder<*, *>
                (holder.binding as PhotoBinding).photo.setImageURI(
                    Uri.fromFile(
                        File(
                            (holder.item as PhotoItem).name
                        )
                    )
                )
                // second is called on every bind to get the width that is available now, and its
                // result must be a Number.
                val intValue = ((second as () -> Any?).invoke() as Number).toInt()
                val binding = holder.binding as PhotoBinding
                val layoutParams = binding.root.layoutParams
                // Margins count only when the root's layout params are MarginLayoutParams;
                // otherwise they count as zero. For example, 1080 minus a marginEnd of 16 and a
                // marginStart of 16 gives 1048.
                val widthWithoutEnd =
                    intValue - (if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams.marginEnd else 0)
                val layoutParams1 = binding.root.layoutParams
                val width =
                    widthWithoutEnd - (if (layoutParams1 is ViewGroup.MarginLayoutParams) layoutParams1.marginStart else 0)
                // Layout params are updated only when the measured width or the height differs,
                // which avoids requesting a layout again on every bind.
                val photoHeight = (width * (holder.item as PhotoItem).ratio).roundToInt()
                // With a ratio of 0.75, a width of 1048 gives a height of 786 after rounding. The
                // check compares measuredWidth to width, but only the height is written.
                if (binding.root.measuredWidth != width || binding.root.layoutParams.height != photoHeight) {
                    // Keeps the photo's aspect ratio for the available width
                    binding.root.updateLayoutParams {
                        height = photoHeight
                    }
                }
            }

            // A document group's row (ViewBindingDelegate 17): its title, the count as a plain number or a badge.
            else -> {
                val binding = first as LinearItemBinding
                val holder = second as AdapterDelegateViewBindingViewHolder<*, *>
                binding.tvDocumentGroupTitle.text = resolveString(holder.context, (holder.item as DocumentGroupItem).title)
                // 0 and 8 are View.VISIBLE and View.GONE. The plain text shows only for a
                // PlainBadge, and the badge background shows only for a CountBadge.
                binding.tvDocumentGroupItemsCount.visibility =
                    if ((holder.item as DocumentGroupItem).counterAppearance is PlainBadge) 0 else 8
                binding.tvDocumentGroupItemsCount.text = (holder.item as DocumentGroupItem).counterAppearance.value
                binding.bgDocumentGroupItemsCount.visibility =
                    if ((holder.item as DocumentGroupItem).counterAppearance is CountBadge) 0 else 8
                binding.bgDocumentGroupItemsCount.setText((holder.item as DocumentGroupItem).counterAppearance.value)
            }
        }
    }

    /**
     * Returns Unit for the side-effect kinds, and a value for the lookup and reducer kinds. Kinds
     * that are not listed, such as 17 in bind's else branch, fall through to bind.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = o as NavOptionsBuilder
                // The animations are set every time, whether or not the pop below is added.
                builder.anim(NavigationLambdas.ANIMATIONS)
                val destination = first as NavDestination
                // Popping is considered only when the target is a navigation graph. A plain
                // destination only gets the animations.
                if (destination is NavGraph) {
                    val navController = second as NavController
                    // Pops to the start destination unless the destination already contains the current graph
                    val containsCurrent = generateSequence(destination, NavigationLambdas.PARENT)
                        .any { it == navController.currentDestination?.parent }
                    // When the current graph is reached by walking from the target graph, nothing
                    // is popped, so the back stack inside that graph is kept.
                    if (!containsCurrent) {
                        builder.popUpTo(
                            navController.graph.startDestination,
                            NavigationLambdas.POP_UP_TO
                        )
                    }
                }
                Unit
            }

            1 -> {
                onCompletion(o as Throwable?)
                Unit
            }

            4 -> {
                onCompletion(o as Throwable?)
                Unit
            }

            5 -> {
                val accessorName = o as Name
                val property = first as SimpleFunctionDescriptor
                // If the accessor name is the function's own name, that one function is returned
                // and the scope is not searched.
                if (property.getName() == accessorName) {
                    listOf(property)
                } else {
                    val scope = second as LazyJavaClassMemberScope
                    // The class's own and its supertypes' methods of that name (kotlin-reflect's two
                    // searches are private; the scope's public function lookup covers both).
                    scope.getContributedFunctions(accessorName, NoLookupLocation.FROM_REFLECTION)
                }
            }

            6 -> resolveClass(o as Name)
            8 -> {
                // The number is the position of a type within a signature, and it is looked up in
                // up to three steps.
                val index = (o as Number).toInt()
                val table = first as TypeEnhancementInfo?
                if (table != null) {
                    val map = table.map
                    if (map != null) {
                        // A stored entry for this index wins over the default array.
                        val found = map[index]
                        if (found != null) {
                            return found
                        }
                    }
                }
                val defaults = second as Array<JavaTypeQualifiers>
                // An index outside the default array, for example 3 when the array has 2 entries,
                // falls through to the empty qualifiers below.
                if (index >= 0 && index <= defaults.size - 1) {
                    return defaults[index]
                }
                // Qualifiers with no nullability, no mutability and both flags false, used when
                // neither source has an entry.
                JavaTypeQualifiers(null, null, false, false)
            }

            11 -> resolveClass(o as Name)
            13 -> {
                onCompletion(o as Throwable?)
                Unit
            }

            15 -> {
                onCompletion(o as Throwable?)
                Unit
            }

            16 -> reduceSelection(o as SimpleContext<*>)
            17 -> reduceSelection(o as SimpleContext<*>)
            18 -> {
                val model = o as TicketModel
                val reopened = first as Ref.BooleanRef
                val status = TicketStatus.CLOSED
                // The flag becomes true only when the passed ticket is not CLOSED and the ticket
                // in second is CLOSED. Any other pair of statuses sets it to false.
                reopened.element = !(model.status == status || (second as TicketModel).status != status)
                Unit
            }

            19 -> {
                val state = (o as SimpleContext<*>).state as TicketsState
                // A null ticket list is treated as empty, so the state is still copied, with an
                // empty list.
                val tickets = state.tickets as List<TicketModel>? ?: emptyList()
                val updated = first as TicketModel
                val onTicketFound = second as (Any?) -> Any?

                val ls = tickets.mapNotNull {
                    when {
                        // Only the ticket with the same id is handed to onTicketFound, once for
                        // each matching entry, before the list changes.
                        it.id == updated.id -> {
                            onTicketFound(it)
                            // While closed tickets are hidden, the matching ticket is removed from
                            // the list instead of being replaced.
                            if (state.filters.areClosedTicketsHidden)
                                null
                            else
                                updated
                        }

                        else -> it
                    }
                }
                // Tickets with other ids keep their order, and the filters are left as they are.
                state.copy(tickets = ls)
            }

            20 -> {
                bind(o as List<*>)
                Unit
            }

            21 -> {
                val data = o as ResultData<*>
                val callback = first as (Boolean, Any?) -> Any?
                val isSuccess = data is SuccessData<*>
                // value is read only from a success. Any other result passes null together with
                // false.
                val success = if (isSuccess) data as SuccessData<*> else null
                callback(isSuccess, success?.value)
                Unit
            }

            22 -> {
                bind(o as List<*>)
                Unit
            }

            23 -> {
                bind(o as List<*>)
                Unit
            }

            24 -> {
                val state = (o as SimpleContext<*>).state as TermsState
                val viewModel = first as TermsViewModel
                // The terms list is built only when terms data has loaded. Otherwise the state
                // holds an empty list.
                val termsData = viewModel.allTerms
                val loadingState = second as LoadingState
                val list = if (termsData != null) {
                    // While the light loading state is active, every agreement row is created
                    // disabled.
                    val loading = loadingState == LoadingState.LIGHT_LOADING
                    val company = viewModel.company

                    buildList {
                        add(AppInfoHeaderItem())
                        addAll(
                            termsData.terms.map {
                                DocumentItem(
                                    it.title,
                                    it.url,
                                )
                            }
                        )
                        // A 32 dp spacer always follows the term documents, even when there are no
                        // agreements.
                        add(SpaceItem(Checks.dpToPx(32)))

                        // Agreements are listed only when a company is known, so without one the
                        // list ends with the spacer.
                        if (company != null) {
                            addAll(
                                termsData.agreements.map {
                                    AgreementItem(
                                        it.id,
                                        it.title,
                                        it.url,
                                        loading.not(),
                                    )
                                }
                            )
                        }
                    }
                } else {
                    emptyList()
                }
                // The given loading state is always carried into the new state, whatever list was
                // built.
                TermsState(list, loadingState)
            }

            25 -> {
                // The update info is cached on the checker before the waiting coroutine resumes
                // with it, so code that runs after resuming can already read it.
                val updateInfo = o as com.google.android.play.core.appupdate.AppUpdateInfo
                (first as AppUpdateChecker).appUpdateInfo = updateInfo
                (second as Continuation<Any?>).resume(updateInfo)
                Unit
            }

            26 -> {
                val state = (o as SimpleContext<*>).state as InputState
                val text = first as String
                // For example, "" with placeholders enabled gives hasText false and
                // showPlaceholder true, and "a" gives hasText true and showPlaceholder false.
                state.copy(
                    text = text,
                    hasText = text.length > 0,
                    showPlaceholder = text.length == 0 && (second as InputViewModel).placeholderEnabled
                )
            }

            27 -> {
                val state = (o as SimpleContext<*>).state as LinksState
                val viewModel = first as LinksViewModel
                // With no data loaded yet, the item list is empty, and the loading state below
                // decides between error and loaded.
                val data = viewModel.data
                val items = if (data == null) {
                    emptyList()
                } else {
                    // Links the filter rejects are dropped before mapping, so they never count
                    // toward the empty check below.
                    val linkItems = data.links
                        .filter { viewModel.linkFilter.isAllowed(it.url) }
                        .map {
                            LinkItem(
                                urlSourceOf(it.icon?.url ?: ""),
                                stringFromText(it.title),
                                it.url
                            )
                        }
                    buildList {
                        val title = data.title
                        // An empty title or subtitle adds no row, so the list can begin directly
                        // with the links.
                        if (title.length > 0) {
                            add(LinksTitleItem(title))
                        }
                        val subtitle = data.subtitle
                        if (subtitle.length > 0) {
                            add(LinksSubtitleItem(subtitle))
                        }
                        // When every link is filtered out, one empty-links row is shown in place
                        // of the links.
                        if (!linkItems.isEmpty()) {
                            addAll(linkItems)
                        } else {
                            add(EmptyLinksItem)
                        }
                    }
                }
                // ERROR needs both the flag in second and missing data. Data that is present
                // always gives LOADED, even when the flag is set.
                val loadingState = if ((second as Ref.BooleanRef).element && viewModel.data == null) {
                    LoadingState.ERROR
                } else {
                    LoadingState.LOADED
                }
                state.copy(items = items, loadingState = loadingState)
            }

            28 -> {
                val state = (o as SimpleContext<*>).state as ActsState
                val actsInfo = second as ActsInfo
                // Exactly three group rows are always built, in a fixed order, whatever the counts
                // are.
                val items = buildList {
                    // Only this group uses toCounter, while the two other groups use plain
                    // counters from toPlainCounter.
                    add(
                        ActGroupItem(
                            ActGroup.PENDING_EMPLOYEE_SIGNATURE.group,
                            stringFromId(R.string.acts_wait_mine_sign),
                            toCounter(actsInfo.pendingEmployeeSignature)
                        )
                    )
                    add(
                        ActGroupItem(
                            ActGroup.PENDING_COMPANY_SIGNATURE.group,
                            stringFromId(R.string.acts_wait_company),
                            toPlainCounter(actsInfo.pendingCompanySignature)
                        )
                    )
                    add(
                        ActGroupItem(
                            ActGroup.SIGNED.group,
                            stringFromId(R.string.acts_signed),
                            toPlainCounter(actsInfo.done)
                        )
                    )
                }
                ActsState.copy(state, items, false, 2)
            }

            else -> {
                // Kind 17 (the document group row) and any other kind not listed above end up
                // here.
                bind(o as List<*>)
                Unit
            }
        }
    }
}
