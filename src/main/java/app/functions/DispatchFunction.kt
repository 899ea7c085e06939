package app.functions

import actsbinding.ActGroupBinding
import actsinfo.ActsInfo
import actsitems.ActGroupItem
import actsitems.BadgeCounter
import actsitems.PlainCounter
import actsscreen.ActsState
import privito.ActsViewModel
import agreements.AgreementItem
import android.net.Uri
import android.view.ViewGroup
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.updateLayoutParams
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import documents.DocumentItem
import formbinding.DateFieldBinding
import formbinding.PhotoBinding
import formitems.DateFieldItem
import formitems.PhotoItem
import formitems.SpaceItem
import infobinding.InfoItemBinding
import infoitems.InfoItem
import input.InputState
import input.InputViewModel
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import linkitems.EmptyLinksItem
import linkitems.LinkItem
import linkitems.LinksSubtitleItem
import linkitems.LinksTitleItem
import links.LinksState
import links.LinksViewModel
import listener.Listener
import listeners.ListenerRegistry
import app.context.SimpleContext
import receivers.ReceiverRegistration
import receivers.RegisteredReceiver
import results.ResultData
import results.SuccessData
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.selvotec.core.data.DateConversion
import ru.selvotec.core.domain.entity.ActGroup
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core.presentation.model.urlSourceOf
import ru.selvotec.core_utils.resolveString
import ru.selvotec.core_utils.stringFromId
import ru.selvotec.core_utils.stringFromText
import taxi.caspiy.R
import terms.TermsState
import terms.TermsViewModel
import termsheader.TermsHeaderItem
import tickets.viewmodel.TicketsState
import update.AppUpdateChecker
import utils.dp
import utils.formatWithPattern
import vacancies.EmptyStatus
import vacancies.VacanciesState
import vacancies.VacancyItem
import vacancy.Vacancy
import tickets.viewmodel.copy

/**
 * One callable shared by many unrelated lambdas: kind selects the branch, and first and second
 * hold the values each branch captured. A cast fails with ClassCastException if kind and the
 * captured types disagree, so a kind number must keep matching what its creator passes.
 */
class DispatchFunction(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun resolveClass(name: bh.f_2): dg.f_2? {
        var result: dg.f_2? = null
        when (kind) {
            6 -> {
                val scope = first as pg.o_2
                val isNested = (scope.r.invoke() as Set<*>).contains(name)
                val owner = scope.n
                if (isNested) {
                    val context = second as wb0.g_2
                    val finder = (context.a as og.a_2).b
                    val classId = ih.e_2.f(owner)!!.d(name)
                    val packageFqName = classId.h()
                    // A nested class's binary name uses '$' between its outer and inner names,
                    // e.g. Outer.Inner in package a.b loads as "a.b.Outer$Inner". An empty package
                    // drops the prefix and the dot.
                    val relativeName = classId.i().b().replace('.', '$')
                    val className = if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName
                    val loaded = mb.e_2.Y(finder.a, className)
                    val javaClass = if (loaded != null) jg.q_2(loaded) else null
                    if (javaClass != null) {
                        result = pg.i_2(context, owner, javaClass, null)
                    }
                } else if ((scope.s.invoke() as Set<*>).contains(name)) {
                    val context = second as wb0.g_2
                    val generated = buildList<dg.f_2> {
                        ((context.a as og.a_2).x as jh.a_2).c(context, owner, name, this)
                    }
                    val size = generated.size
                    if (size != 0) {
                        // Zero generated classes leave the result null and exactly one is
                        // returned. Two or more for one name throw, because the choice would be
                        // ambiguous.
                        if (size != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $generated")
                        }
                        result = generated.single()
                    }
                } else {
                    val field = (scope.t.invoke() as Map<*, *>)[name] as jg.w_2?
                    if (field != null) {
                        val context = second as wb0.g_2
                        val storageManager = context.h()
                        val computation = pg.n_2(scope, 2)
                        val lazyValue = rh.k_2(storageManager as rh.n_2, computation)
                        result = gg.u_2.H0(
                            context.h(),
                            scope.n,
                            name,
                            lazyValue,
                            mb.e_2.Q(context, field),
                            ((context.a as og.a_2).j as ig.f_2).c(field)
                        )
                    }
                }
            }

            else -> {
                val index = first as ra.i_2
                val member = (index.a as Map<*, *>)[name] as wg.p_2?
                if (member != null) {
                    val owner = second as qh.i_2
                    result = gg.u_2.H0(
                        owner.l.e(),
                        owner,
                        name,
                        index.c as rh.p_2,
                        qh.a_2(owner.l.e(), y1.b_2(owner, 17, member)),
                        dg.t0_2.a
                    )
                }
            }
        }
        return result
    }

    fun reduceSelection(context: SimpleContext<*>): VacanciesState = when (kind) {
        16 -> {
            val state = context.state as VacanciesState
            val removed = first as VacancyItem
            val vacancy = second as Vacancy
            state.copy(
                vacancies = state.vacancies.mapNotNull {
                    when {
                        // The removed vacancy is dropped from the list. Every entry with
                        // EmptyStatus takes the added vacancy's status, and the added vacancy
                        // joins the selection set.
                        it.id == removed.id -> null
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
            val list = state.selectedVacancies.toList()
            val replaced = first as Vacancy
            val replacement = second as Vacancy
            // If the replaced vacancy is absent, the selection stays unchanged. Converting back to
            // a set also removes a duplicate when the replacement was already selected.
            val indexOf = list.indexOf(replaced)
            // Puts the replacement where the replaced vacancy stood
            val list1 = when (indexOf) {
                -1 -> list.toList()

                else -> list.slice(0 until indexOf).toMutableList().apply {
                    add(replacement)
                }.plus(list.slice(indexOf + 1..list.lastIndex))
            }.toSet()
            state.copy(selectedVacancies = list1)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun onCompletion(cause: Throwable?) {
        when (kind) {
            1 -> {
                if (cause != null) {
                    val completer = first as CallbackToFutureAdapter.Completer<Any?>
                    // Cancellation is passed on as cancellation instead of as a failure, so future
                    // listeners can tell the two apart.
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

            12 -> {
                (first as ei.b_2).c.removeCallbacks(second as Runnable)
            }

            13 -> {
                (first as li.d_2).e(second)
            }

            else -> {
                (first as ReceiverRegistration).context.unregisterReceiver(second as RegisteredReceiver)
            }
        }
    }

    fun bind(list: List<*>) {
        when (kind) {
            20 -> {
                val binding = first as InfoItemBinding
                val holder = second as AdapterDelegateViewBindingViewHolder<*, *>
                binding.icon.setImageResource((holder.item as InfoItem).iconRes)
                binding.title.text = (holder.item as InfoItem).title
                binding.description.text = resolveString(holder.context, (holder.item as InfoItem).description)
            }

            22 -> {
                val binding = first as DateFieldBinding
                val holder = second as AdapterDelegateViewBindingViewHolder<*, *>
                binding.inputLayout.tag = (holder.item as DateFieldItem).tag
                binding.input.setText(
                    (holder.item as DateFieldItem).date
                        ?.formatWithPattern(DateConversion.DISPLAY_DATE)
                )
                binding.inputLayout.hint = resolveString(holder.context, (holder.item as DateFieldItem).hint)
                binding.container.isEnabled = (holder.item as DateFieldItem).isEnabled
                binding.input.isEnabled = (holder.item as DateFieldItem).isEnabled
            }

            23 -> {
                val holder = first as AdapterDelegateViewBindingViewHolder<*, *>
                (holder.binding as PhotoBinding).image.setImageURI(
                    Uri.fromFile(
                        File(
                            (holder.item as PhotoItem).path
                        )
                    )
                )
                val intValue = ((second as () -> Any?).invoke() as Number).toInt()
                val binding = holder.binding as PhotoBinding
                val layoutParams = binding.root.layoutParams
                val widthWithoutEnd =
                    intValue - (if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams.marginEnd else 0)
                val layoutParams1 = binding.root.layoutParams
                val width =
                    widthWithoutEnd - (if (layoutParams1 is ViewGroup.MarginLayoutParams) layoutParams1.marginStart else 0)
                // Layout params are updated only when the measured width differs, which avoids
                // requesting a layout again on every bind.
                if (binding.root.measuredWidth != width) {
                    // Keeps the photo's aspect ratio for the available width
                    binding.root.updateLayoutParams {
                        // The height is the width times the item's ratio, rounded, e.g. 1048 times
                        // 0.75 gives 786.
                        height = (width * (holder.item as PhotoItem).ratio).roundToInt()
                    }
                }
            }

            else -> {
                val binding = first as ActGroupBinding
                val holder = second as AdapterDelegateViewBindingViewHolder<*, *>
                binding.title.text = resolveString(holder.context, (holder.item as ActGroupItem).title)
                binding.counter.visibility =
                    if ((holder.item as ActGroupItem).counter is PlainCounter) 0 else 8
                binding.counter.text = (holder.item as ActGroupItem).counter.text
                binding.badge.visibility =
                    if ((holder.item as ActGroupItem).counter is BadgeCounter) 0 else 8
                binding.badge.setText((holder.item as ActGroupItem).counter.text)
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = o as NavOptionsBuilder
                builder.anim(NavigationLambdas.ANIMATIONS)
                val destination = first as NavDestination
                if (destination is NavGraph) {
                    val navController = second as NavController
                    // Pops to the start destination unless the destination already contains the current graph
                    val containsCurrent = generateSequence(destination, NavigationLambdas.PARENT)
                        .any { it == navController.currentDestination?.parent }
                    if (!containsCurrent) {
                        builder.popUpTo(
                            navController.graph.findStartDestination().id,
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
                val accessorName = o as bh.f_2
                val property: gg.p_2 = first as gg.s0_2
                if (property.getName() == accessorName) {
                    listOf(property)
                } else {
                    val scope = second as pg.o_2
                    val fromClass = pg.o_2.v(scope, accessorName)
                    fromClass + pg.o_2.w(scope, accessorName)
                }
            }

            6 -> resolveClass(o as bh.f_2)
            7 -> {
                val request = o as pg.s_2
                val scope = first as pg.w_2
                val classId = bh.b_2(scope.o.e, request.a)
                val context = second as wb0.g_2
                var javaClass: sg.g_2? = request.b
                val kotlinClass: ug.y_2?
                if (javaClass != null) {
                    val finder = (context.a as og.a_2).c as ig.d_2
                    pg.w_2.v(scope)
                    val loaded = mb.e_2.Y(finder.a, (javaClass as jg.q_2).c().b())
                    kotlinClass = if (loaded != null) {
                        val reflectClass = bf.k_2.f(loaded)
                        if (reflectClass != null) ug.y_2(reflectClass) else null
                    } else {
                        null
                    }
                } else {
                    val finder = (context.a as og.a_2).c
                    kotlinClass = (finder as ig.d_2).a(classId, pg.w_2.v(scope))
                }
                val binaryClass = kotlinClass?.d
                val binaryClassId = if (binaryClass != null) jg.d_2.a((binaryClass as ig.c_2).a) else null
                var result: Any? = null
                // Nested and local classes are not looked up here
                if (binaryClassId == null || binaryClassId.b.e().d() && !binaryClassId.c) {
                    var lookup: za.o1_2 = pg.u_2.b
                    if (binaryClass != null) {
                        val reflectClass = binaryClass as ig.c_2
                        if ((reflectClass.b.e as KotlinClassHeader.Kind) == KotlinClassHeader.Kind.CLASS) {
                            val deserialization = (scope.b.a as og.a_2).d
                            val classData = deserialization.g(binaryClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                (deserialization.c().u as oh.j_2).a(jg.d_2.a(reflectClass.a), classData)
                            }
                            if (descriptor != null) {
                                lookup = pg.t_2(descriptor)
                            }
                        } else {
                            lookup = pg.v_2.b
                        }
                    }
                    if (lookup is pg.t_2) {
                        result = lookup.b
                    } else if (lookup !is pg.v_2) {
                        if (lookup !is pg.u_2) {
                            throw androidx.fragment.app.b0_2(14, 0)
                        }
                        if (javaClass == null) {
                            val finder = (context.a as og.a_2).b
                            val packageFqName = classId.h()
                            val relativeName = classId.i().b().replace('.', '$')
                            val className =
                                if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName
                            val loaded = mb.e_2.Y(finder.a, className)
                            javaClass = if (loaded != null) jg.q_2(loaded) else null
                        }
                        // This compares an enum constant with null, so the diagnostic branch never
                        // runs as shown. The message it builds lists both lookups, by JavaClass
                        // and by ClassId.
                        if (LightClassOriginKind.BINARY == null) {
                            val builder =
                                StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                    .append(javaClass).append("\nClassId: ").append(classId)
                                    .append("\nfindKotlinClass(JavaClass) = ")
                            val finder = (context.a as og.a_2).c
                            pg.w_2.v(scope)
                            val loaded = mb.e_2.Y((finder as ig.d_2).a, (javaClass as jg.q_2).c().b())
                            val reflectClass = if (loaded != null) bf.k_2.f(loaded) else null
                            val found = if (reflectClass != null) ug.y_2(reflectClass) else null
                            val message = builder.append(found?.d)
                                .append("\nfindKotlinClass(ClassId) = ")
                                .append(uf.d0_2.n((context.a as og.a_2).c, classId, pg.w_2.v(scope)))
                                .append('\n').toString()
                            throw IllegalStateException(message)
                        }
                        val fqName = if (javaClass != null) (javaClass as jg.q_2).c() else null
                        // Only a class whose package equals the scope's package gets a descriptor.
                        // A root-package name or one from another package yields null.
                        if (fqName != null && !fqName.d() && fqName.e() == scope.o.e) {
                            result = pg.i_2(context, scope.o, javaClass, null)
                        }
                    }
                }
                result
            }

            8 -> {
                val index = (o as Number).toInt()
                val table = first as tg.n_2?
                if (table != null) {
                    val map = table.a as Map<Int, tg.c_2>?
                    if (map != null) {
                        val found = map[index]
                        if (found != null) {
                            return found
                        }
                    }
                }
                val defaults = second as Array<tg.c_2>
                // A table entry takes precedence over the defaults. An index outside 0..size-1,
                // negative ones included, falls back to the shared default instead of throwing.
                if (index >= 0 && index <= defaults.size - 1) {
                    return defaults[index]
                }
                tg.c_2.e
            }

            9 -> {
                val parts = first as u9.c_2
                val type = (second as tg.a_2).a
                val annotation = o as eg.c_2
                if (annotation is ng.g_2) {
                    annotation.c()
                }
                if (annotation is pg.f_2) {
                    // When the annotation's flag is set or the applicability is
                    // TYPE_PARAMETER_BOUNDS, it counts as applicable before any target check.
                    if (annotation.g ||
                        (parts.f as AnnotationQualifierApplicabilityType) == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS
                    ) {
                        return true
                    }
                }
                if (type != null) {
                    val kotlinType = type as sh.c0_2
                    val classifier = kotlinType.J0().d()
                    if (classifier != null && ag.k_2.r(classifier) != null) {
                        val resolver = parts.b()
                        val targetAnnotation = resolver.c(annotation, ag.o_2.t)
                        if (targetAnnotation != null) {
                            val targets = resolver.a(targetAnnotation, false)
                            // An empty target list is not treated as a match. It falls through to
                            // false, and only an explicit TYPE target returns true.
                            if (!targets.isEmpty()) {
                                return targets.any { (it as String) == KotlinTarget.TYPE.name }
                            }
                        }
                    }
                }
                false
            }

            10 -> {
                val typeAndQualifiers = o as tg.a_2
                val parts = first as u9.c_2
                val type = typeAndQualifiers.a
                // In this mode a flexible type yields null, so no per-argument qualifiers are
                // computed for it.
                if (parts.c) {
                    var flexibleType: sh.g0_2? = null
                    if (type != null) {
                        val typeSystem = second as vh.j_2
                        val flexible = typeSystem.Y(type)
                        if (flexible != null) {
                            flexibleType = typeSystem.T(flexible)
                        }
                    }
                    if (flexibleType != null) {
                        return null
                    }
                }
                var result: Any? = null
                if (type != null) {
                    val typeSystem = second as vh.j_2
                    val constructor = typeSystem.l0(type)
                    if (constructor != null) {
                        val parameters = typeSystem.L(constructor)
                        if (parameters != null) {
                            // zip stops at the shorter list, so extra parameters or arguments are
                            // dropped silently. A star projection keeps the qualifiers and carries
                            // no type.
                            result = (parameters as Iterable<*>).zip(typeSystem.s(type) as Iterable<*>) { parameter, argument ->
                                val projection = argument as sh.f1_2
                                val qualifiers = typeAndQualifiers.b
                                if (typeSystem.l(projection)) {
                                    tg.a_2(null, qualifiers, parameter as vh.i_2)
                                } else {
                                    val argumentType = typeSystem.i(projection) as sh.c0_2
                                    tg.a_2(argumentType, parts.b().b(qualifiers, argumentType.d()), parameter as vh.i_2)
                                }
                            }
                        }
                    }
                }
                result
            }

            11 -> resolveClass(o as bh.f_2)
            12 -> {
                onCompletion(o as Throwable?)
                Unit
            }

            13 -> {
                onCompletion(o as Throwable?)
                Unit
            }

            14 -> {
                val cache = first as wi.j_2
                val editor = second as com.bumptech.glide.j_2
                // The editor call runs under the cache's lock, so it cannot interleave with other
                // code that synchronizes on the same cache.
                synchronized(cache) {
                    editor.c()
                }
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
                // Set to true only when this model is not closed while the captured ticket was
                // closed, e.g. the captured ticket CLOSED and this one OPEN gives true, and any
                // other pair gives false.
                reopened.element = !(model.status == status || (second as TicketModel).status != status)
                Unit
            }

            19 -> {
                val state = (o as SimpleContext<*>).state as TicketsState
                // A null ticket list is treated as empty, so the result is never null.
                val tickets = state.tickets ?: emptyList()
                val updated = first as TicketModel
                val onTicketFound = second as (Any?) -> Any?

                val ls = tickets.mapNotNull {
                    when {
                        it.id == updated.id -> {
                            onTicketFound(it)
                            // With the active-only filter on, the updated ticket is removed from
                            // the list instead of replaced. The callback runs once for each
                            // matching id either way.
                            if (state.filter.activeOnly)
                                null
                            else
                                updated
                        }

                        else -> it
                    }
                }
                state.copy(tickets = ls)
            }

            20 -> {
                bind(o as List<*>)
                Unit
            }

            21 -> {
                val data = o as ResultData
                val callback = first as (Boolean, Any?) -> Any?
                val isSuccess = data is SuccessData
                val success = if (isSuccess) data as SuccessData else null
                // A failed result passes false and null, so the callback cannot tell a failure
                // from a success whose value is null.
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
                val termsData = viewModel.termsData
                val loadingState = second as LoadingState
                val list = if (termsData != null) {
                    // Agreements are disabled while a light reload runs. They are added only when
                    // a company is set, and missing terms data produce no items at all.
                    val loading = loadingState == LoadingState.LIGHT_LOADING
                    val company = viewModel.company

                    buildList {
                        add(TermsHeaderItem())
                        addAll(
                            termsData.documents.map {
                                DocumentItem(
                                    it.title,
                                    it.link,
                                )
                            }
                        )
                        add(SpaceItem(32.dp))

                        if (company != null) {
                            addAll(
                                termsData.agreements.map {
                                    AgreementItem(
                                        it.id,
                                        it.title,
                                        it.text,
                                        loading.not(),
                                    )
                                }
                            )
                        }
                    }
                } else {
                    emptyList()
                }
                state.copy(items = list, loadingState = loadingState)
            }

            25 -> {
                val updateInfo = o as com.google.android.play.core.appupdate.a_2
                (first as AppUpdateChecker).updateInfo = updateInfo
                (second as Continuation<Any?>).resume(updateInfo)
                Unit
            }

            26 -> {
                val state = (o as SimpleContext<*>).state as InputState
                val text = first as String
                state.copy(
                    text = text,
                    hasText = text.length > 0,
                    showPlaceholder = text.length == 0 && (second as InputViewModel).placeholderEnabled
                )
            }

            27 -> {
                val state = (o as SimpleContext<*>).state as LinksState
                val viewModel = first as LinksViewModel
                val data = viewModel.data
                val items = if (data == null) {
                    emptyList()
                } else {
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
                        // An empty title or subtitle adds no header item.
                        if (title.length > 0) {
                            add(LinksTitleItem(title))
                        }
                        val subtitle = data.subtitle
                        if (subtitle.length > 0) {
                            add(LinksSubtitleItem(subtitle))
                        }
                        if (!linkItems.isEmpty()) {
                            addAll(linkItems)
                        } else {
                            add(EmptyLinksItem)
                        }
                    }
                }
                // ERROR is reported only when the captured flag is set and there are still no
                // data. Otherwise the state is LOADED, even when the list is empty.
                val loadingState = if ((second as Ref.BooleanRef).element && viewModel.data == null) {
                    LoadingState.ERROR
                } else {
                    LoadingState.LOADED
                }
                state.copy(items = items, loadingState = loadingState)
            }

            28 -> {
                val state = (o as SimpleContext<*>).state as ActsState
                val actsMapper = (first as ActsViewModel).actsMapper
                val actsInfo = second as ActsInfo
                val items = buildList {
                    // The order is fixed: own signature, company signature, signed. Only the first
                    // row uses toCounter, while the other two always use plain counters.
                    add(
                        ActGroupItem(
                            ActGroup.PENDING_EMPLOYEE_SIGNATURE.group,
                            stringFromId(R.string.acts_wait_mine_sign),
                            actsMapper.counterMapper.toCounter(actsInfo.pendingMineCount)
                        )
                    )
                    add(
                        ActGroupItem(
                            ActGroup.PENDING_COMPANY_SIGNATURE.group,
                            stringFromId(R.string.acts_wait_company),
                            actsMapper.counterMapper.toPlainCounter(actsInfo.pendingCompanyCount)
                        )
                    )
                    add(
                        ActGroupItem(
                            ActGroup.SIGNED.group,
                            stringFromId(R.string.acts_signed),
                            actsMapper.counterMapper.toPlainCounter(actsInfo.signedCount)
                        )
                    )
                }
                state.copy(items = items)
            }

            else -> {
                bind(o as List<*>)
                Unit
            }
        }
    }
}
