package cache;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Creates the empty list of a feature group's children on first use.
 */
public final class ChildListInitializer implements Function0<Object> {
    public static final ChildListInitializer instance = new ChildListInitializer();

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
