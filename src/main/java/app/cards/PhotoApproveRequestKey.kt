/*
 * Combines bitmap pool and cache callbacks, a card's rounded-corner background updates, and a few
 * static helpers. Bitmap creation and recycling go straight to the platform Bitmap API, and the
 * eviction, trim and clear callbacks do nothing. For a card, updateRadius syncs the
 * RoundRectDrawable with the CardView's flags and always finishes with updatePadding, which turns
 * shadow offsets into whole-pixel padding. The companion runs collected suspend actions while
 * gathering their failures, strips pattern matches from text, builds a request key and maps
 * requisite types for analytics.
 */
package app.cards

import android.graphics.Bitmap
import androidx.cardview.widget.CardView
import app.util.ErrorType
import balance.BalanceStore
import cache.BitmapCache
import flow.util.CollectAction
import flow.util.CollectFailure
import flow.util.DocumentViewModel
import flow.util.MemoryCallback
import keyed
import patterns.RegexHolder
import pool.PoolCallback
import pool.PoolEntry
import referrals.rotation.PoolRotation
import ru.selvotec.feature_requisites_api.domain.model.RequisiteType
import ru.selvotec.feature_withdrawal_impl.analytics.WithdrawalAnalytics
import shadow.RoundRectDrawable
import shadow.ShadowDrawable
import strategy.PoolStrategy
import trim.PoolTrimListener
import kotlin.math.ceil

class PhotoApproveRequestKey : PoolCallback, BalanceStore, PoolRotation, PoolStrategy, PoolTrimListener, BitmapCache, MemoryCallback, uimapping.UiMapper {

    override fun onTrimLevel(level: Int) {
    }

    override fun createBitmap(width: Int, height: Int, mode: Bitmap.Config?): Bitmap? {
        // A null config falls back to ARGB_8888, so callers may leave the format unspecified.
        return Bitmap.createBitmap(width, height, mode ?: Bitmap.Config.ARGB_8888)
    }

    override fun recycleBitmap(b: Bitmap) {
        // After recycling, the bitmap's pixels are released, so callers must not draw or reuse it.
        b.recycle()
    }

    override fun onEntryEvicted(key: PoolEntry?, value: Boolean) {
    }

    override fun createBitmapFallback(width: Int, height: Int, mode: Bitmap.Config?): Bitmap? {
        // Behaves the same as createBitmap, including the ARGB_8888 default for a null config.
        return Bitmap.createBitmap(width, height, mode ?: Bitmap.Config.ARGB_8888)
    }

    override fun throwFailure(failure: CollectFailure): Any? {
        // Always throws, so the declared Any? result is never produced.
        throw failure
    }

    override fun clearAll() {
    }

    override fun removeFromPool(key: PoolEntry?): Boolean {
        // Reports false for every key, since this class holds no entries of its own.
        return false
    }


    /**
     * Expects target to be a RoundRectDrawable and extra to be a CardView; any other types fail
     * the casts with ClassCastException.
     */
    fun updateRadius(radius: Float, mCardViewRef: SignDependencies) {
        val roundRectDrawable: RoundRectDrawable = mCardViewRef.target as RoundRectDrawable
        val useCompatPadding = (mCardViewRef.extra as CardView).getUseCompatPadding()
        val preventCornerOverlap = (mCardViewRef.extra as CardView).getPreventCornerOverlap()
        // Bounds are rebuilt and the drawable redrawn only when the radius or one of the two flags
        // differs, so repeated calls with the same values skip that work.
        if (radius != roundRectDrawable.radius || roundRectDrawable.useCompatPadding != useCompatPadding || roundRectDrawable.preventCornerOverlap != preventCornerOverlap) {
            roundRectDrawable.radius = radius
            roundRectDrawable.useCompatPadding = useCompatPadding
            roundRectDrawable.preventCornerOverlap = preventCornerOverlap
            roundRectDrawable.updateBounds(null)
            roundRectDrawable.invalidateSelf()
        }
        // Runs on every call, even when nothing changed.
        updatePadding(mCardViewRef)
    }

    fun updatePadding(mCardViewRef: SignDependencies) {
        // Without compat padding the card has no shadow inset, so every side is zeroed.
        if (!(mCardViewRef.extra as CardView).getUseCompatPadding()) {
            mCardViewRef.setCardPadding(0, 0, 0, 0)
            return
        }
        val cornerRadius: Float = (mCardViewRef.target as RoundRectDrawable).radius
        val maxShadowSize: Float = (mCardViewRef.target as RoundRectDrawable).shadowSize
        val preventCornerOverlap = (mCardViewRef.extra as CardView).getPreventCornerOverlap()
        // Rounding up keeps the padding at least as large as the shadow, for example an offset of
        // 3.2 gives 4 pixels.
        val vOffset = ceil(
            ShadowDrawable.getOffset(cornerRadius, maxShadowSize, preventCornerOverlap).toDouble()
        ).toInt()
        val hOffset = ceil(
            ShadowDrawable.getScaledOffset(cornerRadius, maxShadowSize, preventCornerOverlap)
                .toDouble()
        ).toInt()
        // The first and third arguments get the plain offset, and the second and fourth get the
        // scaled one.
        mCardViewRef.setCardPadding(vOffset, hOffset, vOffset, hOffset)
    }

    companion object {
        // Lets the adapter fill the action list, then runs every action; the first failure is
        // rethrown at the end with any later ones attached as suppressed exceptions.
        suspend fun dispatchAll(
            dispatchers: List<*>,
            adapter: DocumentViewModel
        ) {
            // The adapter adds actions to this list during update, and they run only after update
            // returns.
            val causes: MutableList<suspend () -> Unit> = ArrayList()
            adapter.update(CollectAction(dispatchers, causes, null))

            var failure: Throwable? = null
            // Actions run one after another, and a failure does not stop the later ones.
            causes.forEach { action ->
                try {
                    action()
                } catch (e: Throwable) {
                    // The copy into a local is needed because failure is a var captured by the
                    // lambda, which prevents a smart cast.
                    val current = failure
                    if (current == null) {
                        failure = e
                    } else {
                        ErrorType.addSuppressedException(current, e)
                    }
                }
            }

            // With no actions, or none failing, the method returns normally.
            failure?.let { throw it }

        }

        fun stripMatches(data: String?): String {
            // A null input is treated as empty and yields an empty string.
            return RegexHolder.shared.pattern.matcher(data ?: "").replaceAll("")
        }

        fun requestKey(key: String): String {
            // The argument is appended after "requestKey:", so "abc" becomes "requestKey:abc"
            // before being passed to keyed.
            return "ru.selvotec.feature_user_identification_impl.presentation.photoapprove.IdentificationPhotoApproveFragment".keyed("requestKey:${key}")
        }

        fun toAnalyticsType(from: RequisiteType): WithdrawalAnalytics.RequisiteType =
            when (from) {
                RequisiteType.BANK_CARD -> {
                    WithdrawalAnalytics.RequisiteType.BANK_CARD
                }
                RequisiteType.BANK_CARD_BY_PHONE -> {
                    WithdrawalAnalytics.RequisiteType.BANK_CARD_BY_PHONE
                }
                RequisiteType.BANK_ACCOUNT -> {
                    WithdrawalAnalytics.RequisiteType.BANK_ACCOUNT
                }
                else -> {
                    WithdrawalAnalytics.RequisiteType.UNKNOWN
                }
            }


    }

}
