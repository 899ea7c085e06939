/*
 * Splits creation between two factories. Classes that are keys in viewModelMap go to a
 * ViewModelFactory built with id 0 around the given component, and every other class goes to
 * delegateFactory. The one-argument a cannot serve mapped classes, because their path needs the
 * extras.
 */
package di.viewmodel;

import androidx.lifecycle.m1_2;
import androidx.lifecycle.o1_2;
import androidx.lifecycle.q1_2;

import java.util.Map;

public final class DelegatingViewModelFactory implements q1_2 {
    /**
     * ViewModelFactory looks up the creation callback in the extras under this exact instance, so
     * callers must store it under the same key.
     */
    public static final o1_2 creationKey =
        new o1_2();

    public final Map viewModelMap;

    public final q1_2 delegateFactory;

    public final ViewModelFactory viewModelFactory;

    /**
     * this becomes _first and viewModelComponent becomes _second. The id 0 branch casts _second to
     * IdentificationRepository, so a component of another type fails there with
     * ClassCastException.
     */
    public DelegatingViewModelFactory(
        Map map,
        q1_2 viewModelProvider$Factory,
        wd.a_2 viewModelComponent
    ) {
        viewModelMap = map;
        delegateFactory = viewModelProvider$Factory;
        viewModelFactory = new ViewModelFactory(
            this,
            0,
            viewModelComponent
        );
    }

    @Override
    public m1_2 a(Class cls) {
        if (!viewModelMap.containsKey(cls)) {
            return delegateFactory.a(cls);
        }
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public m1_2 b(Class cls, j2.e_2 extras) {
        // The extras pass through on both routes.
        return viewModelMap.containsKey(cls)
            ? viewModelFactory.b(cls, extras)
            : delegateFactory.b(cls, extras);
    }
}
