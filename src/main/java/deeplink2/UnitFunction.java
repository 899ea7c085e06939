package deeplink2;

import bf.r_2;

import of.l_2;

public final class UnitFunction extends l_2 implements nf.a_2 {
    public static final UnitFunction instance = new UnitFunction(0);

    public UnitFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return r_2.a;
    }
}
