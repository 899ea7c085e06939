/*
 * Final subclass of x_2 built from a z_2 instance; a() returns the inherited field a and clone()
 * delegates to d_3().
 */
package proto;

import com.google.crypto.tink.shaded.protobuf.x0_2;
import com.google.crypto.tink.shaded.protobuf.x_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class ConcreteMessageBuilder extends x_2 implements x0_2 {
    public ConcreteMessageBuilder(z_2 defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final z_2 a() {
        return this.a;
    }

    @Override
    public final Object clone() {
        return d_3();
    }
}
