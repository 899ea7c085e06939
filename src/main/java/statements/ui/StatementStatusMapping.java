/*
 * Builds a lookup table from StatementStatusModel ordinals to case numbers 1 to 9, the form used
 * to switch over that enum by index.
 */
package statements.ui;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;

public abstract class StatementStatusMapping {
    public static final int[] $SwitchMap$ru$selvotec$feature_statements_impl$statements$domain$model$StatementStatusModel;

    static {
        // Sized to the enum's constant count at run time; any constant not listed here keeps 0.
        int[] mapping = new int[StatementStatusModel.values().length];
        try {
            // Each entry is guarded on its own, so a constant absent at run time leaves its slot
            // at 0 while the others are still filled and class initialization goes on.
            mapping[StatementStatusModel.STATUS_SIGNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatementStatusModel.STATUS_SIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatementStatusModel.STATUS_APPROVING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatementStatusModel.STATUS_PROCESSING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatementStatusModel.STATUS_APPROVED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatementStatusModel.STATUS_RECEIVED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatementStatusModel.STATUS_REVOKED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatementStatusModel.STATUS_REJECTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatementStatusModel.STATUS_COMPLETED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot is set.
        $SwitchMap$ru$selvotec$feature_statements_impl$statements$domain$model$StatementStatusModel = mapping;
    }
}
