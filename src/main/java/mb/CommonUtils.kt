/*
 * Collects unrelated top-level helpers: Android view, intent and context shortcuts, coroutine
 * context and channel plumbing, Kotlin type helpers for nullability and name rendering, runtime
 * cast checks, and small formatters and map builders. The only shared state is the public mutable
 * sharedList field. A few functions chain together. withNullability and simplifyIntersection call
 * each other. withStandaloneScope delegates to startBlockOrReturn. The asMutable* helpers and
 * checkFunctionArity report failures through throwClassCast, which uses CLASS_NAME to trim the
 * stack trace.
 */
@file:JvmName("CommonUtils")

package mb

import sessions.RuntimeChecks
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.Editable
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import bf.NotNullTypeFactory
import bh.FqName
import bh.Name
import com.google.android.material.textfield.TextInputEditText
import d1.ColorCompat
import dh.RenderingKeywords
import di.CoroutineDispatchers
import di.Failure
import di.JobStates
import di.LoadTicketJob
import di.Navigator
import kotlinx.coroutines.CoroutineScope
import eg.AnnotationDescriptor
import eg.Annotations
import fi.BufferedChannel
import fi.ChannelCapacity
import fi.ConflatedBufferedChannel
import g5.Closeables
import app.payment.validation.Scheduler
import app.fragmentresult.ScopedContinuation
import ii.DefaultJobContext
import ii.ScopedCoroutine
import ii.ThreadContext
import `in`.InputLayoutInflater
import `in`.ItemTypeCheck
import `in`.MaskedInputBinder
import `in`.PhoneInputLambdas
import je.ExpectedErrorException
import je.InternalErrorException
import jf.ReflectedMethods
import kf.ApiVersion
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.jvm.internal.markers.KMutableSet
import mc.TypeMarkerUtils
import me.ObjectChecks
import me.SchedulerCallable
import n8.UndeliverableErrorException
import og.LazyAnnotations
import pc.PlainInputDelegate
import r0.ArrayHolder
import ru.selvotec.core_utils.StringResourceResolver
import ru.tinkoff.acquiring.sdk.responses.Paymethod
import ru.tinkoff.acquiring.sdk.responses.PaymethodData
import app.resources.CoroutineRunner
import app.events.model.ProjectKey
import app.events.model.SessionFactory
import app.events.model.SessionParameters
import collection.AnnotationOwner
import ui.AbbreviatedSimpleType
import ui.AnnotatedType
import ui.IntersectionType
import ui.KotlinType
import ui.SimpleType
import ui.TypeUtils
import ui.UnwrappedType
import taxi.caspiy.R
import timber.log.Timber
import types.approximation.ApproximationContext
import data.api.ApiService
import app.order.OrderBadgeItem
import vh.SimpleTypeMarker
import vh.TypeMarker
import app.scripting.ResolverContext
import we.ExceptionUtils
import app.dispatch2.SettingsRepository
import xf.HigherArityFunction
import xi.Task
import xi.TaskQueue
import app.sessions.store.Mapper
import yf.ItemsSource
import camera.Require
import java.io.File
import java.math.BigInteger
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.util.Random
import java.util.concurrent.CancellationException
import java.util.logging.Logger

private const val CLASS_NAME = "mb.CommonUtils"

@JvmField
var sharedList: List<*>? = null

fun Annotations.hasAnnotation(fqName: FqName): Boolean = findAnnotation(fqName) != null

/**
 * Reads isActive of the element stored under LoadTicketJob.KEY. A context without that element
 * counts as active, so the result is true rather than false.
 */
val CoroutineScope.isScopeActive: Boolean get() = (coroutineContext[LoadTicketJob.KEY] as Navigator?)?.isActive ?: true

/**
 * Checks the curve equation y² ≡ x³ + a·x + b (mod p) over a prime field; the cast to ECFieldFp
 * throws ClassCastException for any other field type. Example with p=7, a=0, b=3 and point (1,2):
 * the left side is 4 mod 7 = 4 and the right side is 1+0+3 = 4, so the result is true. Both sides
 * are reduced mod p, so coordinates are not range-checked.
 */
fun isOnCurve (x: BigInteger, y: BigInteger, domainParameters: ECParameterSpec): Boolean {
    val a = domainParameters.curve.a
    val b = domainParameters.curve.b
    val q = (domainParameters.curve.field as ECFieldFp).p
    return y.pow(2).mod(q) == x.pow(3).add(a.multiply(x)).add(b).mod(q)
}

fun <T> wrapArray(array: Array<T>) = ArrayHolder(array)

/**
 * Colors are resolved through Require.resolveColor and the text through StringResourceResolver.
 * The text color also tints the start drawable, so the icon and the text match.
 */
fun TextView.bindStyledText(item: OrderBadgeItem) {
    val context = this.context
    val textColor = Require.resolveColor(context, item.textColor)
    this.text = StringResourceResolver.resolve(this.context, item.text)
    setTextColor(textColor)
    // The icon goes at the relative start (left in LTR, right in RTL); 0 means no drawable for the
    // other sides.
    setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(textColor))
    val backgroundColor = Require.resolveColor(context, item.backgroundColor)
    // The background is tinted rather than replaced, so the view's existing background drawable
    // keeps its shape.
    backgroundTintList = ColorStateList.valueOf(backgroundColor)
}

/**
 * Returns the first non-null result of three steps in order: NotNullTypeFactory.makeNotNull, then
 * simplifyIntersection, then markNullable(false). The nullable argument reaches only the first
 * step; the last step always passes false.
 */
fun UnwrappedType.withNullability(nullable: Boolean): UnwrappedType =
    NotNullTypeFactory.makeNotNull(this, nullable) ?: simplifyIntersection() ?: markNullable(false)

/**
 * Returns null unless the constructor is an IntersectionType. Each supertype that is not
 * definitely not-null is rewritten through withNullability(false), which can recurse into nested
 * intersections. If no supertype changed, null is returned, and withNullability falls through to
 * markNullable.
 */
fun KotlinType.simplifyIntersection(): SimpleType? {
    val constructor = getConstructor() as? IntersectionType ?: return null
    // Set from inside the map lambda; it decides whether a new intersection is built at all.
    var changed = false
    val newSupertypes = constructor.supertypes.map { supertype ->
        if (!TypeUtils.isDefinitelyNotNullType(supertype)) {
            changed = true
            supertype.unwrap().withNullability(false)
        } else supertype
    }

    // Kept as a lambda, so the alternative type is rewritten only when some supertype changed.
    val intersector = {
        var newAlternative = constructor.alternativeType
        if (newAlternative != null && !TypeUtils.isDefinitelyNotNullType(newAlternative)) {
            // The alternative type gets the same not-null treatment as the supertypes.
            newAlternative = newAlternative.unwrap().withNullability(false)
        }
        IntersectionType(IntersectionType(newSupertypes).supertypes).apply { alternativeType = newAlternative }
    }

    val intersection: IntersectionType? = when {
        changed -> intersector()
        else -> null
    }

    return intersection?.createType()
}

/**
 * Acts on a single-element context: removing its own key leaves EmptyCoroutineContext, and any
 * other key leaves the element unchanged.
 */
fun CoroutineContext.Element.minusKeyElement(key: CoroutineContext.Key<*>): CoroutineContext =
    if (this.key == key) EmptyCoroutineContext else this
/**
 * A lone element holds only its own key, so any other key yields null.
 */
fun CoroutineContext.Element.getElement(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (this.key == key) this else null

/**
 * Reports an error that has no consumer to the current thread's uncaught-exception handler. A null
 * receiver becomes a NullPointerException. The five listed exception kinds pass through unchanged,
 * and anything else is wrapped in UndeliverableErrorException with the original as its cause.
 */
fun Throwable?.onErrorNotDelivered() {
    val cause = this ?: NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
    val e: Throwable = when (cause) {
        is ExpectedErrorException -> cause
        is IllegalStateException -> cause

        is NullPointerException -> cause

        is IllegalArgumentException -> cause

        is InternalErrorException -> cause

        else -> {
            // Reached only with a non-null receiver, because a null receiver has already become a
            // NullPointerException above.
            UndeliverableErrorException("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | $this", cause)
        }
    }

    // The trace is printed before the handler runs, so it is logged even if the handler does
    // nothing with it.
    e.printStackTrace()
    val currentThread = Thread.currentThread()
    val errorHandler = currentThread.uncaughtExceptionHandler
    // The handler is called directly instead of the exception being thrown. Control returns to the
    // caller afterwards unless the handler ends the process.
    errorHandler.uncaughtException(currentThread, e)
}

/**
 * The package URI built by fromParts makes the settings screen open on this app's own details
 * page.
 */
fun openAppSettings(context: Context) {
    context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", context.packageName, null)
    })
}

/**
 * Tries the store app's market URI first. When no activity handles it, the error is logged and the
 * web listing for the same package is opened.
 */
fun openStoreListing(context: Context) {
    val packageName = context.packageName
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        Timber.Forest.logError(e)
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

// ─── Phone Input item delegate ───

fun createPhoneInput(
    @DrawableRes icon: Int = R.drawable.ic_phone,
    onTextChange: (String, Boolean) -> Unit = PhoneInputLambdas.noOpTextChange,
): PlainInputDelegate {
    // Assembles a delegate from the shared view binding, a MaskedInputBinder that carries the icon
    // and the text callback, and an ItemTypeCheck built with 9.
    val viewBinding = PhoneInputLambdas.viewBinding
    val binder = MaskedInputBinder(icon, onTextChange)
    val itemCheck = ItemTypeCheck(9)
    return PlainInputDelegate(viewBinding, itemCheck, binder, InputLayoutInflater.DEFAULT)
}

/**
 * Only Failure values are transformed, using their cause; any other value, including null, is
 * returned unchanged.
 */
fun Any?.unwrapValue(): Any? = if (this is Failure) com.bumptech.glide.d_2.v(this.cause) else this

/**
 * Wraps the name in backticks when it is listed in RenderingKeywords.keywords or contains any
 * character other than a letter, digit or underscore. Example: "my name" becomes `my name`, while
 * "foo_1" stays as it is. Character.isLetterOrDigit accepts Unicode letters, so accented names are
 * not escaped.
 */
fun Name.renderName(): String {
    val string = asString()
    val shouldBeEscaped = string in RenderingKeywords.keywords ||
            string.any { !Character.isLetterOrDigit(it) && it != '_' }
    return if (shouldBeEscaped) "`" + asString() + "`" else asString()
}

/**
 * Escapes each segment on its own and joins them with dots. Example: [a, my name] gives a.`my
 * name`, and an empty list gives an empty string.
 */
fun renderPath(path: List<Name>): String {
    val s = StringBuilder()
    for (e in path) {
        // The separator depends on the builder's length rather than the index, so no leading dot
        // is written.
        if (s.length > 0) s.append(".")
        s.append(e.renderName())
    }
    return s.toString()
}

/**
 * When both rendered bounds start with their prefixes, builds foldedPrefix plus the lower bound's
 * remainder. A "!" is appended when the two remainders differ only by question marks, and null is
 * returned when they differ otherwise. Example: lower "L<S>" with prefix "L", upper "U<S?>" with
 * prefix "U", folded "F": the remainders "<S>" and "<S?>" give "F<S>!".
 */
fun flexibleTypeName(
    lowerRendered: String, lowerPrefix: String,
    upperRendered: String, upperPrefix: String,
    foldedPrefix: String
): String? {
    if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
        val typeArgs = lowerRendered.substring(lowerPrefix.length)
        val upperTypeArgs = upperRendered.substring(upperPrefix.length)
        val result = foldedPrefix + typeArgs
        return when {
            typeArgs == upperTypeArgs -> result
            isNullableVariant(typeArgs, upperTypeArgs) -> "$result!"

            else -> null
        }
    }
    return null
}

/**
 * Three tests, any of which is enough: deleting every "?" from upper gives lower; upper is lower
 * plus a trailing "?"; or upper is lower in parentheses followed by "?". Example: lower "(A) -> B"
 * and upper "((A) -> B)?" fail the first test but pass the third.
 */
fun isNullableVariant(lower: String, upper: String): Boolean {
    return lower == upper.replace("?", "") ||
            (upper.endsWith("?") && lower + "?" == upper) ||
            "($lower)?" == upper
}

/**
 * Every call passes false as the third constructor argument.
 */
fun ResolverContext.resolveAnnotations(annotationsOwner: AnnotationOwner): LazyAnnotations =
    LazyAnnotations(this, annotationsOwner, false)

/**
 * Rotates about the origin; createBitmap sizes the result to the rotated bounds, so a 100x50
 * bitmap turned 90 degrees comes back as 50x100. Filtering smooths the result. When a new bitmap
 * is returned the source is recycled, so callers must use only the returned bitmap afterwards.
 */
fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degrees)
    val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    // createBitmap may hand back the source itself when nothing changes
    if (rotated !== bitmap) {
        bitmap.recycle()
    }
    return rotated
}

/**
 * Skips setText when the content already matches, which avoids firing text watchers and resetting
 * the cursor. A null current text never equals the argument, so setText then always runs.
 */
fun TextInputEditText.setTextIfChanged(text: String) {
    if (getText()?.toString() != text) {
        setText(text)
    }
}

/**
 * Leaves the field alone while it has focus, so typing in progress is not overwritten. When the
 * text is replaced, the cursor moves to the end.
 */
fun TextInputEditText.updateTextIfNotFocused(newText: String) {
    if (!isFocused && text.toString() != newText) {
        setText(newText)
        // The length is read from the field's own text after setText, which keeps the selection
        // inside its bounds.
        setSelection(text.length)
    }
}

/**
 * On API 30 and above, the status bars are shown through the insets controller; the call is
 * skipped when getInsetsController returns null. Older versions clear FLAG_FULLSCREEN instead.
 */
fun FragmentActivity.showStatusBar() {
    val window = window
    if (Build.VERSION.SDK_INT >= 30) {
        window.insetsController?.show(WindowInsets.Type.statusBars())
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

/**
 * Only ActivityNotFoundException is caught; it is logged before onAppNotFound runs. Any other
 * exception from startActivity propagates.
 */
fun Context.startActivityOrElse(intent: Intent, onAppNotFound: () -> Unit) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.Forest.logError(e)
        onAppNotFound()
    }
}

/**
 * Builds a message of the form "X cannot be cast to Y", using "null" for a null value. The
 * exception goes through RuntimeChecks.trimStackTrace with this file's class name before it is
 * thrown. The Nothing return type lets callers treat the call as an exit.
 */
fun throwClassCast(value: Any?, className: String): Nothing {
    val e = ClassCastException((if (value == null) "null" else value.javaClass.name) + " cannot be cast to " + className)
    RuntimeChecks.trimStackTrace(CLASS_NAME, e)
    throw e
}

/**
 * Passing false means the class is not initialized, so its static initializers do not run. Only
 * ClassNotFoundException becomes null; linkage errors still propagate.
 */
fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? =
    try {
        Class.forName(fqName, false, this)
    } catch (e: ClassNotFoundException) {
        null
    }

/**
 * Maps the capacity to a channel type. -2 gives ChannelCapacity.DEFAULT, -1 a one-slot channel
 * with DROP_OLDEST, 0 a BufferedChannel of size 0, Int.MAX_VALUE that size, and any other value a
 * buffer of that size. For every capacity except -1 and Int.MAX_VALUE, a non-SUSPEND policy
 * selects a ConflatedBufferedChannel; -2 and 0 then get one slot. Example: capacity 8 with
 * DROP_LATEST gives ConflatedBufferedChannel(8, DROP_LATEST, null).
 */
fun <E> createChannel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): BufferedChannel<E> =
    when (capacity) {
        -2 ->
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                BufferedChannel(ChannelCapacity.DEFAULT, null)
            else
                ConflatedBufferedChannel(1, onBufferOverflow, null)
        -1 -> {
            // The -1 case fixes the policy to DROP_OLDEST, so any other requested policy fails
            // require with IllegalArgumentException.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null)
        }
        0 ->
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                BufferedChannel(0, null)
            else
                ConflatedBufferedChannel(1, onBufferOverflow, null)
        Int.MAX_VALUE -> BufferedChannel(Int.MAX_VALUE, null) // ignores onBufferOverflow
        else ->
            if (onBufferOverflow == BufferOverflow.SUSPEND)
                BufferedChannel(capacity, null)
            else
                ConflatedBufferedChannel(capacity, onBufferOverflow, null)
    }

/**
 * Fills the whole capacity of a direct buffer with bytes from java.util.Random; heap buffers are
 * rejected with IllegalStateException. rewind sets the position to 0 but keeps the limit, so the
 * limit must equal the capacity or put throws BufferOverflowException. Afterwards the position
 * equals the capacity.
 */
fun wipeBuffer(byteBuffer: ByteBuffer) {
    val r = Random()
    if (!byteBuffer.isDirect) {
        throw IllegalStateException("Only direct-allocated byte buffers can be meaningfully wiped")
    }
    val data = ByteArray(byteBuffer.capacity())
    (byteBuffer as Buffer).rewind()
    r.nextBytes(data)
    byteBuffer.put(data)
}

/**
 * A new job from Closeables.createJob is added only when the context has no element under
 * LoadTicketJob.KEY, so an existing job is kept.
 */
fun CoroutineContext.withDefaultJob(): DefaultJobContext =
    DefaultJobContext(if (this[LoadTicketJob.KEY] == null) this + Closeables.createJob() else this)

/**
 * Error types are returned unwrapped; every other type is paired with its abbreviation.
 */
fun SimpleType.withAbbreviation(abbreviatedType: SimpleType): SimpleType {
    return if (RuntimeChecks.isErrorType(this)) this else AbbreviatedSimpleType(this, abbreviatedType)
}

/**
 * Logs at FINE in the form "queue message: task", with the message left-aligned and padded to 22
 * characters and not truncated. Example: queue Q1, message "start" and task "sync" give "Q1 start"
 * followed by 17 spaces, then ": sync".
 */
fun logFormatted(logger: Logger, task: Task, queue: TaskQueue, message: String) {
    val queueName = queue.name
    val padded = String.format("%-22s", message)
    logger.fine(queueName + " " + padded + ": " + task.name)
}

/**
 * Calls updateThreadContext for the given context, then starts block at once on the current thread
 * with a ScopedContinuation for that context. The finally block restores the previous thread state
 * whether block returns, suspends or throws. The cast relies on a suspend lambda taking its
 * continuation as its last argument.
 */
suspend fun <T, V> withContextSuspend(
    context: CoroutineContext,
    value: V,
    countOrElement: Any?,
    block: suspend (V) -> T
): T =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldValue = ThreadContext.updateThreadContext(context, countOrElement)
        try {
            @Suppress("UNCHECKED_CAST")
            (block as Function2<V, Continuation<T>, Any?>).invoke(value, ScopedContinuation(uCont, context))
        }
        finally {
            ThreadContext.restoreThreadContext(context, oldValue)
        }
    }

/**
 * Self-suppression is skipped, because Throwable.addSuppressed throws IllegalArgumentException for
 * the throwable itself. Below API 19 the call goes through the reflected handle and does nothing
 * if that handle is null. An unknown (null) SDK level uses the direct call.
 */
fun addSuppressedThrowable(main: Throwable, suppressed: Throwable) {
    if (main !== suppressed) {
        val sdkVersion = ApiVersion.sdkInt
        if (sdkVersion != null && sdkVersion < 19) {
            ReflectedMethods.addSuppressed?.invoke(main, suppressed)
        } else {
            main.addSuppressed(suppressed)
        }
    }
}

/**
 * A value carrying KMappedMarker but not KMutableCollection is a Kotlin read-only collection, so
 * it is rejected through throwClassCast. Java collections and null go on to the cast.
 */
fun Collection<*>?.asMutableCollection(): MutableCollection<*>? {
    if (this is KMappedMarker && this !is KMutableCollection) {
        throwClassCast(this, "kotlin.collections.MutableCollection")
    }
    try {
        return this as MutableCollection<*>?
    } catch (e: ClassCastException) {
        RuntimeChecks.trimStackTrace(CLASS_NAME, e)
        throw e
    }
}

/**
 * Same check as asMutableCollection, using the map markers; null is returned as null.
 */
fun Map<*, *>?.asMutableMap(): MutableMap<*, *>? {
    if (this is KMappedMarker && this !is KMutableMap) {
        throwClassCast(this, "kotlin.collections.MutableMap")
    }
    try {
        return this as MutableMap<*, *>?
    } catch (e: ClassCastException) {
        RuntimeChecks.trimStackTrace(CLASS_NAME, e)
        throw e
    }
}

/**
 * The receiver is Any?, so the final cast can also fail for a value that is not a Set at all. That
 * ClassCastException is trimmed and rethrown.
 */
fun Any?.asMutableSet(): MutableSet<*>? {
    if (this is KMappedMarker && this !is KMutableSet) {
        throwClassCast(this, "kotlin.collections.MutableSet")
    }
    try {
        return this as MutableSet<*>?
    } catch (e: ClassCastException) {
        RuntimeChecks.trimStackTrace(CLASS_NAME, e)
        throw e
    }
}

/**
 * Passes for null, or for a Function whose arity equals i; otherwise it throws ClassCastException
 * naming Function$i. The arity comes from FunctionBase when possible, else from the first
 * FunctionN interface that matches, counting up from 0. HigherArityFunction counts as 5, and other
 * function types count as -1, which matches no non-negative i. Example: a non-FunctionBase
 * two-argument function gives 2, passes for i=2 and throws for i=3.
 */
fun checkFunctionArity(i: Int, function: Any?) {
    if (function == null) return
    if (function is Function<*>) {
        val l = when (function) {
            is FunctionBase<*> -> function.arity
            is Function0<*> -> 0
            is Function1<*, *> -> 1
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            is HigherArityFunction -> 5

            else -> -1
        }
        if (l == i) return
    }

    throwClassCast(function, "kotlin.jvm.functions.Function$i")
}

/**
 * A null result fails in requireNonNull. That failure, a failing cast, and any throwable from
 * call() are all passed to ExceptionUtils.wrap, and the wrapped result is thrown.
 */
fun SchedulerCallable.callSchedulerCallable(): Scheduler {
    try {
        val result = call()
        ObjectChecks.requireNonNull(result, "Scheduler Callable result can't be null")
        return result as Scheduler
    } catch (ex: Throwable) {
        throw ExceptionUtils.wrap(ex)
    }
}

/**
 * The cause may be null. A scope without a job element fails with IllegalStateException, whereas
 * isScopeActive treats a missing job as active.
 */
fun CoroutineScope.cancelScope(cause: CancellationException?) {
    val job = coroutineContext[LoadTicketJob.KEY] as Navigator?
        ?: error("Scope cannot be cancelled because it does not have a job: $this")
    job.cancel(cause)
}

fun Context.getThemeColor(attr: Int): Int = ColorCompat.getColor(this, attr)

/**
 * Resolves a type parameter through its upper bound and an inline class through its underlying
 * type; any other type is returned unchanged. visitedSupertypes records each type constructor, so
 * a cycle yields null instead of endless recursion, and a null from any recursive step propagates
 * up. The receiver's nullability is then carried over to the result where needed.
 */
fun TypeMarker.findSuperType(visitedSupertypes: HashSet<AnnotatedType>): TypeMarker? {
    val context = ApproximationContext.instance
    val transformedSubType = context.typeConstructor(this)
    // add returns false for a constructor already seen, which ends the walk with null.
    if (!visitedSupertypes.add(transformedSubType)) return null

    val wrapperType = TypeMarkerUtils.typeParameterOf(transformedSubType)
    if (wrapperType != null) {
        val baseType = TypeMarkerUtils.upperBoundOf(wrapperType)
        val supertype = baseType.findSuperType(visitedSupertypes) ?: return null

        val isJavaThis = TypeMarkerUtils.isInlineClass(context.typeConstructor(baseType)) ||
                (baseType is SimpleTypeMarker && TypeMarkerUtils.isPrimitive(baseType))
        // For a nullable type parameter whose bound is an inline class or a primitive, and whose
        // resolved type is primitive, the bound itself is made nullable.
        if (supertype is SimpleTypeMarker && TypeMarkerUtils.isPrimitive(supertype) && TypeMarkerUtils.isNullable(this) && isJavaThis) {
            return context.makeNullable(baseType)
        }
        return when {
            // The resolved type is kept when it is already nullable or the receiver is not marked
            // nullable; otherwise it is made nullable.
            TypeMarkerUtils.isNullable(supertype) || !context.isMarkedNullable(this) -> supertype
            else -> context.makeNullable(supertype)
        }
    }

    if (!TypeMarkerUtils.isInlineClass(transformedSubType)) return this
    val underlyingType = TypeMarkerUtils.underlyingType(this) ?: return null
    val expanded = underlyingType.findSuperType(visitedSupertypes) ?: return null
    // A non-null receiver returns the expansion. A nullable receiver returns itself when the
    // expansion is nullable or a primitive simple type, and otherwise returns the expansion made
    // nullable.
    return when {
        !TypeMarkerUtils.isNullable(this) -> expanded
        TypeMarkerUtils.isNullable(expanded) || expanded is SimpleTypeMarker && TypeMarkerUtils.isPrimitive(expanded) -> this
        else -> context.makeNullable(expanded)
    }
}

fun Editable?.editableToString(): String = this?.toString() ?: ""

/**
 * Starts block immediately with receiver and this coroutine as the continuation, then turns the
 * outcome into a suspend return value. The result is COROUTINE_SUSPENDED when the block suspended
 * or tryComplete reports WAITING_CHILDREN. A Failure state rethrows its cause; any other state is
 * unboxed.
 */
fun <T, R> ScopedCoroutine<T>.startBlockOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        // A synchronous throw is wrapped as Failure, so it passes through tryComplete like any
        // other result.
        Failure(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = tryComplete(result)
    if (state === JobStates.WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is Failure) throw state.cause
    return JobStates.unbox(state)
}

suspend fun <R> withStandaloneScope(
    block: suspend CoroutineScope.() -> R
): R = suspendCoroutineUninterceptedOrReturn { continuation ->
    val coroutine = ScopedCoroutine(continuation, continuation.context)
    // The coroutine acts as both the CoroutineScope receiver and the continuation, and it shares
    // the caller's context.
    coroutine.startBlockOrReturn(coroutine, block)
}

/**
 * Builds one flat map in layers, where later keys overwrite earlier ones: session fields, then
 * appParameters, then the project's enricher output, then codegenVersion. For example, an app
 * parameter named sessionId replaces the session's value.
 */
fun buildAnalyticsParams(
    project: ProjectKey,
    sessionParameters: Function1<*, *>,
    registeredEnrichers: Map<String, () -> Map<String, Any?>?>,
    appParameters: Map<String, Any?>,
    initialSession: SessionParameters,
    ro: Mapper,
    codegenVersion: String?,
): Map<String, Any?> = buildMap<String, Any?> {
    // A zero sessionStartTime makes a new session through SessionFactory instead of using
    // initialSession.
    val session = when (initialSession.sessionStartTime == 0L) {
        true -> SessionFactory.createSessionParameters(project, sessionParameters, ro)
        else -> initialSession
    }
    putAll(buildMap<String, Any?> {
        // ssoId is added only when it is non-null; the other five keys are always written.
        session.ssoId?.let { put("ssoId", it) }
        put("sessionStartTime", session.sessionStartTime)
        put("sessionId", session.sessionId)
        put("client", session.client)
        put("clientVersion", session.clientVersion)
        put("deviceId", session.deviceId)
    })
    putAll(appParameters)
    // Enrichers are looked up by project.id. A missing entry or a null result adds nothing, and
    // null values are dropped.
    registeredEnrichers[project.id]?.invoke()?.let { enriched ->
        putAll(enriched.filterValues { it != null })
    }
    codegenVersion?.let { put("codegenVersion", it) }
}

/**
 * Returns first annotation with given [fqName].
 */
fun Annotations.findAnnotationByName(fqName: FqName): AnnotationDescriptor? =
    this.firstOrNull { it.getFqName() == fqName }

/**
 * showSoftInput acts on the focused view, so focus is requested first; the flags value is 0.
 */
fun TextInputEditText.focusAndShowKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, 0)
}

/**
 * Rounds nanoseconds to µs, ms or s, keeping the number below 1000, then right-aligns the result
 * to six characters. Half a unit is added for positive values and subtracted for negative ones
 * before integer division truncates toward zero. Example: 1_234_567 ns is at least 999_500 and
 * below 999_500_000, so (1_234_567 + 500_000) / 1_000_000 = 1, giving "  1 ms". Seconds strings
 * end with a space.
 */
fun formatDuration(durationNs: Long): String {
    val string = when {
        // Values at or below -999_500_000 go to seconds. Values from there up to -999_500 become
        // negative milliseconds. Everything above goes to the inner branches.
        durationNs > -999_500_000 -> if (durationNs > -999_500) {
            if (durationNs <= 0) {
                "${(durationNs - 500)/ 1000} \u00B5s"
            } else if (durationNs >= 999_500) {
                if (durationNs < 999_500_000) {
                    "${(durationNs + 500_000)/ 1000_000} ms"
                } else {
                    "${(durationNs + 500_000_000)/ 1000_000_000} s "
                }
            } else {
                "${(durationNs + 500)/ 1000} \u00B5s"
            }
        } else {
            "${(durationNs - 500_000)/ 1000_000} ms"
        }
        else -> {
            "${(durationNs - 500_000_000)/ 1000_000_000} s "
        }
    }
    // %6s pads on the left only; longer strings are not cut.
    return "%6s".format(string)
}

fun Context.dimenPx(resId: Int): Int = resources.getDimensionPixelSize(resId)

/**
 * Follows baseContext through ContextWrapper layers until an Application appears. If a non-wrapper
 * context is reached first, IllegalStateException is thrown.
 */
fun Context.getApplication(): Application {
    if (this is Application) return this
    var context: Context? = this
    while (context is ContextWrapper) {
        context = context.baseContext
        if (context is Application) return context
    }
    throw IllegalStateException(
        "Could not find an Application in the given context: $this"
    )
}

/**
 * Calls items() on each access, so the count always reflects the current list.
 */
val ItemsSource.itemCount: Int get() = items().size

/**
 * The cast throws ClassCastException when api does not implement SettingsRepository.
 * updateDeliverySettings runs on the IO dispatcher with every argument passed unchanged, nulls
 * included, and its result is returned.
 */
suspend fun saveSettings(
    api: ApiService,
    id: Int,
    mealTimeInSeconds: Long? = null,
    timingBoost: Long? = null,
    fixedWaitTime: Long? = null,
    canceledOrderPenalty: Long? = null,
    isSubscription: Boolean? = null,
    add: Boolean? = null
): Any? {
    val repository = api as SettingsRepository
    return CoroutineRunner.withContext(CoroutineDispatchers.IO) {
        repository.updateDeliverySettings(
            id,
            mealTimeInSeconds,
            timingBoost,
            fixedWaitTime,
            canceledOrderPenalty,
            isSubscription,
            add,
        )
    }
}

/**
 * Returns the first of the app's external files directories that is on emulated storage, or null
 * when none is.
 */
fun Context.getEmulatedExternalDir(type: String?): File? =
    this.applicationContext.getExternalFilesDirs(type).firstOrNull { Environment.isExternalStorageEmulated(it) }

/**
 * Starts with "$" and reads the first size entries of the parallel arrays. Types 1 and 2 append
 * "[index]", types 3 to 5 append "." and the name when it is not null, and any other type appends
 * nothing. Example: size 2, types [1,3], indices [0,0] and names [null,"id"] give "$[0].id".
 */
fun buildJsonPath(size: Int, types: IntArray, names: Array<String?>, indices: IntArray): String {
    val sb = StringBuilder().append("$")
    for (i in 0 until size) {
        when (types[i]) {
            1, 2 -> sb.append('[').append(indices[i]).append(']')

            3, 4, 5 -> {
                sb.append('.')
                names[i]?.let { sb.append(it) }
            }

        }
    }
    return sb.toString()
}

/**
 * Compares by reference (===), so only the same Paymethod object matches.
 */
fun List<PaymethodData>.containsPaymethod(paymethod: Paymethod): Boolean {
    return any {
        it.paymethod === paymethod
    }
}
