/*
 * Converts an ApplicationResp into an ApplicationModel, or returns null when the response's theme
 * or operation type matches no enum constant. The theme, operation type and error reason are each
 * found by scanning the enum's constants and testing every constant name against the response
 * string with TextMatch.matches. The receipt and the two accounts are mapped only when present.
 * Account icons go through ListBuilder.mapIcon via the resolver held in deps.
 */
package app.applications.mapping;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import mapper.Mapper;

import ru.selvotec.core.data.entity.IconResp;
import ru.selvotec.core.domain.entity.IconModel;
import ru.selvotec.feature_applications_api.data.ApplicationResp;
import ru.selvotec.feature_applications_api.domain.model.AccountModel;
import ru.selvotec.feature_applications_api.domain.model.ApplicationErrorReason;
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel;
import ru.selvotec.feature_applications_api.domain.model.ApplicationOperationType;
import ru.selvotec.feature_applications_api.domain.model.ReceiptModel;
import ru.selvotec.feature_applications_api.domain.model.ThemeType;

import text.TextMatch;

import ui.ListBuilder;

public final class ApplicationResponseMapper implements Mapper {
    public final ApplicationMapperDependencies deps;

    public ApplicationResponseMapper(ApplicationMapperDependencies deps) {
        this.deps = deps;
    }

    @Override
    public final Object map(Object input) {
        ApplicationResp from = (ApplicationResp) input;
        // A null input throws here instead of producing a null result.
        Intrinsics.checkNotNull(from, "from");

        ApplicationResp.ReceiptResp receiptResp = from.getReceipt();
        ReceiptModel receiptModel = null;
        if (receiptResp != null) {
            // areEqual compares with equals and accepts null, so only the exact status "active"
            // gives true; any other status, including null, gives false.
            boolean isActive = Intrinsics.areEqual(receiptResp.getStatus(), "active");
            String key = receiptResp.getKey();
            String url = receiptResp.getUrl();
            receiptModel = new ReceiptModel(key, url, isActive);
        }

        ThemeType.Companion companion = ThemeType.Companion;
        companion.getClass();
        // Constants are tried in declaration order and the first match wins. For example, if the
        // response theme matches the second constant, the loop stops at index 1 and later
        // constants are never tested. No match leaves theme null.
        ThemeType[] themes = ThemeType.values();
        int themesIdx = 0;
        int themesLen = themes.length;
        ThemeType theme = null;
        while (true) {
            if (themesIdx >= themesLen) {
                break;
            }
            ThemeType t = themes[themesIdx];
            String name = t.name();
            String fromTheme = from.getTheme();
            boolean eq = TextMatch.matches(name, fromTheme);
            if (eq) {
                theme = t;
                break;
            }
            themesIdx++;
        }
        ApplicationOperationType.Companion opCompanion = ApplicationOperationType.Companion;
        opCompanion.getClass();
        ApplicationOperationType[] ops = ApplicationOperationType.values();
        int opsIdx = 0;
        int opsLen = ops.length;
        ApplicationOperationType opType = null;
        while (opsIdx < opsLen) {
            ApplicationOperationType op = ops[opsIdx];
            String opName = op.name();
            String fromType = from.getType();
            boolean opEq = TextMatch.matches(opName, fromType);
            if (opEq) {
                opType = op;
                break;
            }
            opsIdx++;
        }
        ApplicationErrorReason.Companion errCompanion = ApplicationErrorReason.Companion;
        errCompanion.getClass();
        ApplicationErrorReason[] errs = ApplicationErrorReason.values();
        int errsIdx = 0;
        int errsLen = errs.length;
        // Unlike theme and opType, a null error reason does not stop the model from being built;
        // it is passed on as null.
        ApplicationErrorReason errReason = null;
        while (errsIdx < errsLen) {
            ApplicationErrorReason e = errs[errsIdx];
            String errName = e.name();
            String fromReason = from.getErrorReason();
            boolean errEq = TextMatch.matches(errName, fromReason);
            if (errEq) {
                errReason = e;
                break;
            }
            errsIdx++;
        }

        ApplicationModel appModel = null;
        // Only the theme and operation type decide whether a model is built. A missing receipt,
        // error reason or account still yields a model with null in those slots.
        if (theme != null && opType != null) {
            long id = from.getId();
            String title = from.getTitle();
            LocalDateTime date = from.getDate();
            IconResp iconResp = from.getIcon();
            String iconUrl = iconResp.getUrl();
            // A missing icon URL becomes an empty string, so the model never receives null for it.
            if (iconUrl == null) {
                iconUrl = "";
            }
            boolean overlay = iconResp.getOverlay();
            String descriptions = from.getDescriptions();
            String error = from.getError();
            BigDecimal amount = from.getAmount();

            ApplicationMapperDependencies deps = this.deps;

            ApplicationResp.AccountResp fromAcc = from.getFromAccount();
            AccountModel fromAcct = null;
            if (fromAcc != null) {
                ListBuilder rr = deps.resolver;
                IconResp r = fromAcc.getIcon();
                // getClass on a null resolver throws, so a missing resolver fails here; mapIcon
                // itself is called statically.
                rr.getClass();
                IconModel iconMod = ListBuilder.mapIcon(r);
                String accT = fromAcc.getTitle();
                String accD = fromAcc.getDescription();
                fromAcct = new AccountModel(iconMod, accT, accD);
            }

            ApplicationResp.AccountResp toAcc = from.getToAccount();
            AccountModel toAcct = null;
            if (toAcc != null) {
                ListBuilder rr = deps.resolver;
                IconResp r = toAcc.getIcon();
                rr.getClass();
                IconModel iconMod = ListBuilder.mapIcon(r);
                String toT = toAcc.getTitle();
                String toD = toAcc.getDescription();
                toAcct = new AccountModel(iconMod, toT, toD);
            }

            // The order must match ApplicationModel's constructor; note that opType comes before
            // theme.
            appModel = new ApplicationModel(
                    id,
                    title,
                    opType,
                    theme,
                    date,
                    iconUrl,
                    overlay,
                    descriptions,
                    error,
                    errReason,
                    receiptModel,
                    amount,
                    fromAcct,
                    toAcct
            );
        }

        return appModel;
    }
}
