/*
 * Provides static mapping helpers for replenishment screens. Two turn a nullable count into a
 * badge model, and two convert between the analytics and domain replenishment-source types. Each
 * conversion throws NoWhenBranchMatchedException for a source it does not recognize.
 */
package auth.presentation;

import kotlin.NoWhenBranchMatchedException;

import app.documents.model.Badge2;
import app.documents.model.CountBadge;
import app.documents.model.NoBadge;
import app.documents.model.PlainBadge;

import kotlin.jvm.internal.Intrinsics;

import v00.ReplenishmentSourceResult;

import ru.selvotec.feature_replenishment_impl.analytics.ReplenishmentAnalytics;
import ru.tinkoff.statist.events.jumptaxi.feature.replenishment.ReplenishmentSource;

public final class ReplenishmentMappingKt implements events.PayslipsEventHandler, attachmentsdata.AttachmentsFactory, items.WorkplaceItemFactory {
    /**
     * A zero value gives a PlainBadge "0"; any other non-null value, negatives included, gives a
     * CountBadge, so 5 becomes CountBadge("5").
     */
    public static Badge2 toBalanceState(Integer balance) {
        Object value = balance;
        // A null balance becomes NoBadge, so no badge is shown.
        if (balance == null) {
            return NoBadge.NONE;
        }
        // areEqual compares by equals, so any boxed zero matches, not only the cached instance.
        return Intrinsics.areEqual(value, Integer.valueOf(0)) ? (Badge2) new PlainBadge(value.toString()) : (Badge2) new CountBadge(value.toString());
    }

    /**
     * null becomes an empty PlainBadge, and any number keeps its decimal text, so 0 becomes "0".
     */
    public static PlainBadge toAmountState(Integer count) {
        String text = count != null ? count.toString() : null;
        return new PlainBadge(text == null ? "" : text);
    }

    public static ReplenishmentSource toStatistSource(ReplenishmentAnalytics.ReplenishmentSource from) {
        // The null check runs first, so a null source throws here rather than in the enum switch.
        Intrinsics.checkNotNullParameter(from, "from");
        ReplenishmentSource source;
        // Maps constants with the same name one to one; any further constant reaches the default
        // and throws.
        switch (from) {
            case BANK_CARD:
                source = ReplenishmentSource.BANK_CARD;
                break;
            case BALANCE:
                source = ReplenishmentSource.BALANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return source;
    }

    public static ReplenishmentAnalytics.ReplenishmentSource toAnalyticsSource(ReplenishmentSourceResult from) {
        Intrinsics.checkNotNullParameter(from, "from");
        ReplenishmentAnalytics.ReplenishmentSource source;
        // BankCard is matched by equality with its singleton, while Balance is matched by type, so
        // any Balance instance maps to BALANCE.
        if (Intrinsics.areEqual(from, ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource.BankCard.INSTANCE)) {
            source = ReplenishmentAnalytics.ReplenishmentSource.BANK_CARD;
        } else {
            if (!(from instanceof ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource.Balance)) {
                // Any other source subtype throws rather than mapping to a default.
                throw new NoWhenBranchMatchedException();
            }
            source = ReplenishmentAnalytics.ReplenishmentSource.BALANCE;
        }
        return source;
    }
}
