package statement.cache;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;

/**
 * Three maps keyed by statement id, each held in its own flow. Insertion order is kept.
 */
public abstract class StatementCache {

    public static final MutableStateFlow statementsByIdA;
    public static final MutableStateFlow statementsByIdB;
    public static final MutableStateFlow statementsByIdC;

    static {
        statementsByIdA = StateFlowKt.MutableStateFlow(new LinkedHashMap());
        statementsByIdB = StateFlowKt.MutableStateFlow(new LinkedHashMap());
        statementsByIdC = StateFlowKt.MutableStateFlow(new LinkedHashMap());
    }

    // Stores the statement under its id in each of the three maps.
    public static void register(StatementModel statement) {
        // The null check runs before any map is touched, so a null argument never leaves the three
        // maps partly updated.
        Intrinsics.checkNotNullParameter(statement, "statement");
        putInto(statementsByIdA, statement.getId(), statement);
        putInto(statementsByIdB, statement.getId(), statement);
        putInto(statementsByIdC, statement.getId(), statement);
    }

    // Publishes a copy of the flow's map with the statement added, so collectors receive it.
    private static void putInto(MutableStateFlow flow, Object id, StatementModel statement) {
        LinkedHashMap copy = new LinkedHashMap((Map) flow.getValue());
        copy.put(id, statement);
        flow.setValue(copy);
    }
}
