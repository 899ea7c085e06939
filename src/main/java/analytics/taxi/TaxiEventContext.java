package analytics.taxi;

import app.analytics.EventFactory;
import app.analytics.ParamSetter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The analytics kit's event context for the taxi app's ("cabhub") events: an event is made by the kit's
 * factory, its parameters are put into it, and the finished event goes to the router (EventRouter), which hands
 * it to every tracker; the putter sets the global parameters that the following events carry.
 */
public class TaxiEventContext {
    public final Function2 createEvent;
    public final Function3 addParameter;
    public final Function1 eventConsumer;
    public final Function4 putter;

    public TaxiEventContext(Function1 router, Function4 putter) {
        this.createEvent = EventFactory.FACTORY;
        this.addParameter = ParamSetter.EVENT_PUT;
        this.eventConsumer = router;
        this.putter = putter;
    }
}
