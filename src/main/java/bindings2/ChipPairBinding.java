package bindings2;

import android.view.View;

import com.google.android.material.chip.Chip;

import j3.a_2;

/**
 * Binding with no container, where the first chip acts as the root.
 */
public final class ChipPairBinding implements a_2 {
    public final Chip firstChip;
    public final Chip secondChip;

    public ChipPairBinding(Chip chip, Chip chip2) {
        this.firstChip = chip;
        this.secondChip = chip2;
    }

    @Override
    public final View b() {
        return this.firstChip;
    }
}
