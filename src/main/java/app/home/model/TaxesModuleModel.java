/*
 * Holds a titled BigDecimal amount for the home screen taxes module, always tagged TAXES, with
 * value equality over title, value and type.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import java.math.BigDecimal;

import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class TaxesModuleModel {
    /**
     * Not null-checked in the constructor.
     */
    public final String title;
    /**
     * Compared with BigDecimal equals, which takes scale into account, so 1.0 and 1.00 make
     * unequal models.
     */
    public final BigDecimal value;
    public final HomeModuleType type;

    /** The sum under the name the work home's taxes row reads it (ScreenMapperFunction 17). */
    public final BigDecimal getAmount() {
        return value;
    }

    /**
     * The type is fixed to TAXES; value must be non-null.
     */
    public TaxesModuleModel(String str, BigDecimal value) {
        HomeModuleType homeModuleType = HomeModuleType.TAXES;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(homeModuleType, "type");
        this.title = str;
        this.value = value;
        this.type = homeModuleType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxesModuleModel)) {
            return false;
        }
        TaxesModuleModel otherModel = (TaxesModuleModel) other;
        if (!Intrinsics.areEqual(this.title, otherModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, otherModel.value)) {
            return false;
        }
        if (this.type == otherModel.type) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int result = this.title.hashCode();
        result = result * 31;
        // Starts from the title's hash times 31; the type's hash is added last.
        return this.type.hashCode() + h7_2.d(this.value, result, 31);
    }

    public final String toString() {
        return "TaxesModuleModel(title=" + this.title + ", value=" + this.value + ", type=" + this.type + ")";
    }
}
