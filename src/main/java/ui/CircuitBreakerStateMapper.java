package ui;

import circuit.breaker.ClosedState;
import circuit.breaker.HalfOpenState;
import circuit.breaker.OpenState;
import circuit.breaker.State;

import kotlin.NoWhenBranchMatchedException;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.model.MessagePart;

import taxi.caspiy.R;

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

    /**
     * Where an attachment sits in its message's run of chat bubbles: [count] attachments, this one
     * at [index], under the message's text bubble when [belowText]. The run's first piece takes the
     * top shape, its last the bottom one; a lone attachment without text stands alone.
     */
    public static MessagePart messagePartFor(int count, int index, boolean belowText) {
        if (!belowText && index == 0) {
            return count == 1 ? MessagePart.STANDALONE_ATTACHMENT : MessagePart.TOP_ATTACHMENT;
        }
        return index == count - 1 ? MessagePart.BOTTOM_ATTACHMENT : MessagePart.MIDDLE_ATTACHMENT;
    }

    /** The bubble background of a chat piece by its place in the run (TicketDetailsStateMapper). */
    public static int backgroundFor(MessagePart part) {
        switch (part) {
            case TOP_MESSAGE:
            case TOP_ATTACHMENT:
                return R.drawable.bg_chat_message_top;
            case MIDDLE_ATTACHMENT:
                return R.drawable.bg_chat_message_middle;
            case BOTTOM_ATTACHMENT:
                return R.drawable.bg_chat_message_bottom;
            default:
                return R.drawable.bg_chat_message_standalone;
        }
    }
}
