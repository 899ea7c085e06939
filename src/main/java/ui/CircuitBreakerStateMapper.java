package ui;

import circuit.breaker.ClosedState;
import circuit.breaker.HalfOpenState;
import circuit.breaker.OpenState;
import circuit.breaker.State;

import kotlin.NoWhenBranchMatchedException;

import ru.selvotec.core.data.entity.AgentRes;
import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;
import ru.selvotec.core_domain.model.Agent;

/**
 * Maps the circuit breaker's state for its logger and the screens; created empty by the DI graph
 * and the screens.
 */
public final class CircuitBreakerStateMapper {

    public static CircuitBreakerLogger.State toLoggerState(State state) {
        if (state instanceof ClosedState) {
            return CircuitBreakerLogger.State.CLOSED;
        }
        if (state instanceof OpenState) {
            return CircuitBreakerLogger.State.OPEN;
        }
        if (state instanceof HalfOpenState) {
            return CircuitBreakerLogger.State.HALF_OPEN;
        }
        throw new NoWhenBranchMatchedException();
    }

    /** An agent as the documents' and workplaces' mappers show it; a missing name becomes empty. */
    public static Agent mapAgent(AgentRes from) {
        String name = from.getName();
        return new Agent(from.getId(), name == null ? "" : name);
    }
}
