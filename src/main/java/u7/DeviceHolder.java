package u7;

import android.app.Application;

import javax.inject.Provider;

import app.acquiring.AcquiringUtilsKt;
import app.auth3.AuthRepository;
import app.di.AppComponent;
import app.ui.diff.ContextHolder;
import auth.presentation.ReplenishmentMappingKt;
import mappers.ActsInfoMapper;
import ui.ApiModule;
import ui.CircuitBreakerStateMapper;
import ui.ListBuilder;
import holders.IntHolder;

/**
 * Small callbacks of the app that share one class, told apart by {@link #kind}: 23 supplies the
 * application's dependency component (built once by yd.ComponentBuilderFactory for WalletApp).
 */
public final class DeviceHolder implements Provider {
    public final int kind;
    public final Object owner;

    public DeviceHolder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 23:
                // The component's modules are stateless; the application context module holds
                // the application.
                return new AppComponent(new ReplenishmentMappingKt(), new ReplenishmentMappingKt(), new ApiModule(0),
                        new ContextHolder((Application) owner), new ReplenishmentMappingKt(), new ReplenishmentMappingKt(),
                        new CircuitBreakerStateMapper(), new ActsInfoMapper(0), new ActsInfoMapper(0), new ActsInfoMapper(0),
                        new ActsInfoMapper(0), new ApiModule(0), new ListBuilder(), new AuthRepository(),
                        new ReplenishmentMappingKt(), new AcquiringUtilsKt(), new CircuitBreakerStateMapper(),
                        new ActsInfoMapper(0), new ReplenishmentMappingKt(), new IntHolder(0), new ActsInfoMapper(0));
            default:
                throw new AssertionError(kind);
        }
    }
}
