/*
 * Pairs the mapper used for system banners with a recycled view pool; only the mapper is
 * null-checked, so the pool may arrive as null.
 */
package banner;

import androidx.recyclerview.widget.h2_2;

import kotlin.jvm.internal.Intrinsics;

import cards.CardApi;

public final class SystemBannerHolder {
    public final h2_2 recycledViewPool;
    public final CardApi systemBannerMapper;

    public SystemBannerHolder(CardApi systemBannerMapper, h2_2 recycledViewPool) {
        Intrinsics.checkNotNullParameter(systemBannerMapper, "systemBannerMapper");
        this.systemBannerMapper = systemBannerMapper;
        this.recycledViewPool = recycledViewPool;
    }
}
