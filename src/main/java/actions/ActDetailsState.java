/*
 * Immutable snapshot of the act details screen: an optional sign document, the act, four progress
 * flags and the list of PDF page infos. Instances are never mutated. Reducers build new ones
 * through copy, whose mask decides for each field whether the old value or the passed one is kept.
 * equals and hashCode cover all seven fields, so two states built from equal parts compare equal
 * and hash alike.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Nullable;

import app.orbit.unwrap.HashCombiner;

import java.util.List;

import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;

import unnamed.StringHelper;

/**
 * Состояние деталей акта.
 * Хранит информацию о документе, самом акте и флагах состояния загрузки/обновления
 *
 * @property signDocument документ для подписи.
 * @property act информация об акте.
 * @property isLoading идет ли загрузка данных.
 * @property isArchiveDownloading идет ли загрузка архива.
 * @property isRefreshing идет ли обновление данных.
 * @property isSubmitting идет ли отправка на подпись
 * @property pdfImageInfos информация о загруженных страницах PDF для отображения.
 */
public final class ActDetailsState {
    @Nullable
    public final SignDocument signDocument;
    /**
     * Not checked by the constructor, but copy rejects a null act after merging.
     */
    public final ActModel act;
    public final boolean isLoading;
    public final boolean isArchiveDownloading;
    public final boolean isRefreshing;
    public final boolean isSubmitting;
    public final List pdfImageInfos;

    /**
     * Only pdfImageInfos is null-checked here; signDocument and act are stored as given.
     */
    public ActDetailsState(@Nullable SignDocument signDocument, ActModel act, boolean isLoading, boolean isArchiveDownloading, boolean isRefreshing, boolean isSubmitting, List pdfImageInfos) {
        Intrinsics.checkNotNullParameter(pdfImageInfos, "pdfImageInfos");
        this.signDocument = signDocument;
        this.act = act;
        this.isLoading = isLoading;
        this.isArchiveDownloading = isArchiveDownloading;
        this.isRefreshing = isRefreshing;
        this.isSubmitting = isSubmitting;
        this.pdfImageInfos = pdfImageInfos;
    }

    /** Создаёт копию; поля, чей бит в mask выставлен, берутся из state */
    public static ActDetailsState copy(ActDetailsState state, SignDocument signDocument, ActModel act, boolean isLoading, boolean isArchiveDownloading, boolean isRefreshing, boolean isSubmitting, List pdfImageInfos, int mask) {
        // Bit values by field: 1 signDocument, 2 act, 4 isLoading, 8 isArchiveDownloading, 16
        // isRefreshing, 32 isSubmitting, 64 pdfImageInfos. Example: mask 125 is 64+32+16+8+4+1, so
        // every field comes from state except act, which takes the argument.
        if((mask & 1) != 0) {
            signDocument = state.signDocument;
        }

        if((mask & 2) != 0) {
            act = state.act;
        }

        if((mask & 4) != 0) {
            isLoading = state.isLoading;
        }

        if((mask & 8) != 0) {
            isArchiveDownloading = state.isArchiveDownloading;
        }

        if((mask & 16) != 0) {
            isRefreshing = state.isRefreshing;
        }

        if((mask & 32) != 0) {
            isSubmitting = state.isSubmitting;
        }

        if((mask & 64) != 0) {
            pdfImageInfos = state.pdfImageInfos;
        }

        // Dereferences state so that a null state fails even when the mask is 0 and nothing was
        // read from it. The two checks that follow run on the merged values: a null act argument
        // passes when bit 2 is set, because the old act has already replaced it.
        state.getClass();
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(pdfImageInfos, "pdfImageInfos");
        return new ActDetailsState(signDocument, act, isLoading, isArchiveDownloading, isRefreshing, isSubmitting, pdfImageInfos);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActDetailsState)) return false;

        ActDetailsState other = (ActDetailsState) o;
        // Fields are compared in declaration order, and the first difference returns false. Object
        // fields go through Intrinsics.areEqual, so two null sign documents count as equal.
        if (!Intrinsics.areEqual(signDocument, other.signDocument)) {
            return false;
        }

        if (!Intrinsics.areEqual(act, other.act)) {
            return false;
        } else if (isLoading != other.isLoading) {
            return false;
        } else if (isArchiveDownloading != other.isArchiveDownloading) {
            return false;
        } else if (isRefreshing != other.isRefreshing) {
            return false;
        } else if (isSubmitting != other.isSubmitting) {
            return false;
        }

        if (!Intrinsics.areEqual(pdfImageInfos, other.pdfImageInfos)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in field order, where a null signDocument contributes 0. The list
        // hash is added last without a further multiply.
        int result = (signDocument != null ? signDocument.hashCode() : 0) * 31;
        result = (act.hashCode() + result) * 31;
        result = HashCombiner.combineBoolean(isLoading, result, 31);
        result = HashCombiner.combineBoolean(isArchiveDownloading, result, 31);
        result = HashCombiner.combineBoolean(isRefreshing, result, 31);
        result = HashCombiner.combineBoolean(isSubmitting, result, 31);
        return pdfImageInfos.hashCode() + result;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order. The page list is appended by
        // StringHelper.appendList, followed by the closing parenthesis.
        return StringHelper.appendList(new StringBuilder("ActDetailsState(signDocument=").append(signDocument).append(", act=").append(act)
                .append(", isLoading=").append(isLoading).append(", isArchiveDownloading=").append(isArchiveDownloading).append(", isRefreshing=")
                .append(isRefreshing).append(", isSubmitting=").append(isSubmitting).append(", pdfImageInfos="), pdfImageInfos, ")");
    }
}
