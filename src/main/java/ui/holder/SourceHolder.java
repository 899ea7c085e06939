/*
 * Stores one ReplenishmentMappingKt; both constructor branches assign it unchanged, so the int
 * argument has no effect on the result.
 */
package ui.holder;

import auth.presentation.ReplenishmentMappingKt;

public final class SourceHolder {
    public final ReplenishmentMappingKt source;

    public SourceHolder(ReplenishmentMappingKt replenishmentMappingKt, int i9) {
        if (i9 != 1) {
            this.source = replenishmentMappingKt;
            return;
        }
        this.source = replenishmentMappingKt;
    }
}
