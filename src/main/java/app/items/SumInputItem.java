/*
 * Immutable list entry for an amount field: title, current text, enabled flag, optional error and
 * helper text, and the action attached to the input. Item identity rests on the fixed code, and
 * content comparison on equals over all seven fields, so every edit to the field appears as a
 * content change of one item.
 */
package app.items;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.component.amount_input.model.AmountInputAction;
import ru.selvotec.core_utils.StringResource;

import app.ui.diff.DiffItem;

/**
 * Ввод суммы
 */
public final class SumInputItem implements DiffItem {

    /**
     * The same for every instance, so areItemsTheSame matches any two SumInputItems and code never
     * makes two of them differ in equals.
     */
    public final String code = "amount";
    public final StringResource title;
    public final String value;
    public final boolean isEnabled;
    public final StringResource error;
    public final StringResource helperText;
    public final AmountInputAction inputAction;

    public SumInputItem(
            @NonNull StringResource title,
            @Nullable String value,
            boolean isEnabled,
            @Nullable StringResource error,
            @Nullable StringResource helperText,
            @NonNull AmountInputAction inputAction
    ) {
        // Kotlin null checks throw at once, naming the parameter, which keeps hashCode's unguarded
        // title and inputAction calls from meeting null later.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(inputAction, "inputAction");
        this.title = title;
        // value, error and helperText may be null; equals and hashCode handle null for these
        // three.
        this.value = value;
        this.isEnabled = isEnabled;
        this.error = error;
        this.helperText = helperText;
        this.inputAction = inputAction;
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        return other instanceof SumInputItem &&
                Intrinsics.areEqual(((SumInputItem) other).code, this.code);
    }

    @Override
    public String toString() {
        return "SumInputItem(" +
                "code=" + code + ", " +
                "title=" + title + ", " +
                "value=" + value + ", " +
                "isEnabled=" + isEnabled + ", " +
                "error=" + error + ", " +
                "helperText=" + helperText + ", " +
                "inputAction=" + inputAction +
        ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SumInputItem)) return false;
        final SumInputItem value = (SumInputItem) other;
        if (!Intrinsics.areEqual(this.code, value.code)) return false;
        if (!Intrinsics.areEqual(this.title, value.title)) return false;
        if (!Intrinsics.areEqual(this.value, value.value)) return false;
        if (this.isEnabled != value.isEnabled) return false;
        if (!Intrinsics.areEqual(this.error, value.error)) return false;
        if (!Intrinsics.areEqual(this.helperText, value.helperText)) return false;
        // inputAction is compared by reference with ==, so only the same action object matches.
        return this.inputAction == value.inputAction;
    }

    @Override
    public int hashCode() {
        int result = this.code.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        result = result * 31 + Boolean.hashCode(this.isEnabled);
        result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
        result = result * 31 + (this.helperText == null ? 0 : this.helperText.hashCode());
        result = result * 31 + this.inputAction.hashCode();
        return result;
    }
}
