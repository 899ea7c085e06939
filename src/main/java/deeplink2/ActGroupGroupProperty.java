package deeplink2;

import of.q_2;

import ru.selvotec.core.domain.entity.ActGroup;

public final class ActGroupGroupProperty extends q_2 {

    public static final ActGroupGroupProperty groupProperty =
            new ActGroupGroupProperty(ActGroup.class, "group", "getGroup()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((ActGroup) obj).getGroup();
    }

    public ActGroupGroupProperty(Class klass, String name, String signature) {
        super(klass, name, signature);
    }
}
