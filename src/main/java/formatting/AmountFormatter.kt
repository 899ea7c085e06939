package formatting

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

/**
 * Money amounts as the screens show them ("1 234,56 ₽": a non-breaking space between groups, a
 * comma before at most two kopecks, cut rather than rounded), plus the few byte, parcel and
 * coroutine helpers that were kept with it.
 */
object AmountFormatter {

    private const val RUBLE = "\u20bd"

    @JvmStatic
    fun currencySymbol(): String = RUBLE

    /**
     * The list held in [cache], or what [load] answers, kept there, when the list is empty or
     * [forceRefresh] is set (CacheLoadSuspend: the user's agents).
     */
    suspend fun execute(cache: cache.CachedValue, forceRefresh: Boolean, load: suspend () -> List<*>): List<*> {
        val cached = cache.value as List<*>
        if (!forceRefresh && cached.isNotEmpty()) return cached
        return load().also { cache.value = it }
    }

    /**
     * The first row kind of the balance's history list (app.balances.details.ViewModelFactoryLambda
     * 2): the loading row that the list shows while a page loads.
     */
    @JvmStatic
    fun amountDelegate(): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Any>> = utils.loadingItemDelegate()

    /** The amount, followed by a non-breaking space and the rouble sign when [withCurrency]. */
    @JvmStatic
    @JvmOverloads
    fun format(amount: BigDecimal, withCurrency: Boolean = true): String {
        val format = plainFormat(withCurrency)
        return format.format(amount)
    }

    @JvmStatic
    @JvmOverloads
    fun formatAmount(amount: BigDecimal, withCurrency: Boolean = true): String = format(amount, withCurrency)

    @JvmStatic
    fun formatValue(amount: BigDecimal): String = format(amount, true)

    @JvmStatic
    fun formatBalance(amount: BigDecimal, withCurrency: Boolean): String = format(amount, withCurrency)

    /** The number alone; the caller adds the amount's own currency. */
    @JvmStatic
    fun formatInCurrency(amount: BigDecimal, withCurrency: Boolean, grouped: Boolean): String {
        val format = plainFormat()
        format.isGroupingUsed = grouped
        val text = format.format(amount)
        return if (withCurrency) text else text.trim()
    }

    /** Always [digits] fraction digits, e.g. "1 000,00 ₽" for two. */
    @JvmStatic
    fun formatWithDigits(amount: BigDecimal, withCurrency: Boolean, digits: Int): String {
        val format = plainFormat(withCurrency)
        format.minimumFractionDigits = digits
        format.maximumFractionDigits = digits
        return format.format(amount)
    }

    private fun plainFormat(withCurrency: Boolean = false): DecimalFormat {
        val format = DecimalFormat(if (withCurrency) "#,##0.##\u00a0$RUBLE" else "#,##0.##")
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = '\u00a0'
        symbols.decimalSeparator = ','
        format.decimalFormatSymbols = symbols
        format.maximumFractionDigits = 2
        format.roundingMode = RoundingMode.DOWN
        return format
    }

    /**
     * The cached value (CompanySettingsFetcher's company settings), loaded by [load] and kept when
     * there is none yet or [refresh] asks for it anew.
     */
    @JvmStatic
    suspend fun format(cache: cache.CachedValue, refresh: Boolean, load: suspend () -> Any?): Any? {
        if (refresh || cache.value == null) cache.value = load()
        return cache.value
    }

    /** Waits until every job (or deferred) is done. */
    @JvmStatic
    suspend fun awaitAll(jobs: Collection<Job>) = jobs.joinAll()

    @JvmStatic
    suspend fun c(jobs: Collection<Job>) = jobs.joinAll()

    /** The value as four big-endian bytes. */
    @JvmStatic
    fun toBytes(value: Int): ByteArray =
        byteArrayOf((value ushr 24).toByte(), (value ushr 16).toByte(), (value ushr 8).toByte(), value.toByte())

    // Safe-parcel writing of the Play services request objects.

    @JvmStatic
    fun beginObject(out: Parcel, magic: Int): Int = SafeParcelWriter.beginObjectHeader(out)

    @JvmStatic
    fun endObject(out: Parcel, start: Int) = SafeParcelWriter.finishObjectHeader(out, start)

    /** The header of field [id] whose value of [size] bytes the caller writes next. */
    @JvmStatic
    fun writeHeader(out: Parcel, id: Int, size: Int) {
        if (size >= 0xffff) {
            out.writeInt(-0x10000 or id)
            out.writeInt(size)
        } else {
            out.writeInt((size shl 16) or id)
        }
    }

    @JvmStatic
    fun writeString(out: Parcel, id: Int, value: String) = SafeParcelWriter.writeString(out, id, value, false)

    @JvmStatic
    fun writeBinder(out: Parcel, id: Int, value: IBinder) = SafeParcelWriter.writeIBinder(out, id, value, false)

    @JvmStatic
    fun writeBundle(out: Parcel, id: Int, value: Bundle) = SafeParcelWriter.writeBundle(out, id, value, false)

    @JvmStatic
    fun writeParcelable(out: Parcel, id: Int, value: Parcelable, flags: Int) =
        SafeParcelWriter.writeParcelable(out, id, value, flags, false)

    @JvmStatic
    fun <T : Parcelable> writeTypedArray(out: Parcel, id: Int, value: Array<T>, flags: Int): Unit =
        SafeParcelWriter.writeTypedArray(out, id, value, flags, false)
}
