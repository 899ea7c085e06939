/*
 * Implements several steps of an upload flow as one Function1, where kind picks the step and every
 * step works on one BackoffSyncController. Kinds 0, 1 and any unlisted kind pass a Throwable to
 * the controller's store; the unlisted ones call backoffAndRetry first. Kind 2 pushes TRUE into
 * the event subject. Kind 3 runs one stored statement on the event DAO, then on the property DAO,
 * and yields an empty list, and kind 4 combines a SyncTask with a kind 3 instance. Kind 5 converts
 * queued sendables into batch items and sends them, and kind 6 reads the response code to call
 * either handleSent or backoffAndRetry.
 */
package app.events.model;

import kotlin.jvm.internal.Intrinsics;

import adapters.FunctionAdapter;

import androidx.camera.core.impl.n_2;
import androidx.fragment.app.b0_2;

import api.events.EventApi;
import api.events.EventsBatch;
import api.events.PropertyBatchItem;

import a3.h_2;

import app.network.callbacks.u0_2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.config.CacheDao;

import errors.ErrorCodes;

import g5.x0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import k.d_2;

import app.scripting.DatabaseHolder;
import app.scripting.EventDao;
import app.scripting.PropertyDao;

import request.ErrorType;

import ru.tinkoff.events.kit.api.EventRequestKind;
import ru.tinkoff.events.kit.storage.AnalyticsDatabase;

import se.m_2;
import se.t_2;

import dalrofen.ServiceFactory;

import session.Mapper;

import sync.SyncTask;

import techsupport2.TicketReducer;

import v2.v_2;

// kind selects which body invoke runs.
public final class SendEventsFunction
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction, so one instance always runs the same branch of invoke and
     * handleError.
     */
    public final int kind;
    /**
     * Controller that every branch reads from or calls into; no branch replaces it.
     */
    public final BackoffSyncController owner;

    public SendEventsFunction(final BackoffSyncController owner, final int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kinds 0 and 1 only forward the throwable, while any other kind first calls backoffAndRetry,
     * so the retry is scheduled before the store sees the error. From invoke, this default is
     * reached only for kinds outside 0 to 6.
     */
    public final void handleError(final Throwable t) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(t, "throwable");
                this.owner.store.invoke(new n_2(7, t));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(t, "throwable");
                this.owner.store.invoke(new n_2(7, t));
                return;
            }
            default: {
                BackoffSyncController.access$backoffAndRetry(this.owner);
                Intrinsics.checkNotNullExpressionValue(t, "throwable");
                this.owner.store.invoke(new n_2(7, t));
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                this.handleError((Throwable) o);
                return unit;
            }
            case 1: {
                this.handleError((Throwable) o);
                return unit;
            }
            case 2: {
                this.owner.eventSubject.d(Boolean.TRUE);
                return unit;
            }
            case 3: {
                // Whatever the error, the same database work runs, and the branch returns an empty
                // list in place of the failed result.
                Intrinsics.checkNotNullParameter((Throwable) o, "e");
                final int logLevel = ErrorCodes.logLevel;
                final AnalyticsDatabase database = ((DatabaseHolder) this.owner.storage).database;
                // Runs each DAO's shared statement in its own transaction.
                final EventDao eventDao = database.eventDao();
                ((v_2) eventDao.roomDatabase).b();
                final h_2 eventStatement = ((d_2) eventDao.statements).d();
                ((v_2) eventDao.roomDatabase).c();
                // If executing the event statement throws, the finally block still makes its two
                // closing calls, and the exception then leaves invoke, so the property statement
                // is skipped.
                try {
                    eventStatement.L();
                    ((v_2) eventDao.roomDatabase).m();
                } finally {
                    ((v_2) eventDao.roomDatabase).j();
                    ((d_2) eventDao.statements).A(eventStatement);
                }
                final PropertyDao propertyDao = database.propertyDao();
                ((v_2) propertyDao.roomDatabase).b();
                final h_2 propertyStatement = ((d_2) propertyDao.statements).d();
                ((v_2) propertyDao.roomDatabase).c();
                try {
                    propertyStatement.L();
                    ((v_2) propertyDao.roomDatabase).m();
                } finally {
                    ((v_2) propertyDao.roomDatabase).j();
                    ((d_2) propertyDao.statements).A(propertyStatement);
                }
                return EmptyList.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((Boolean) o, "it");
                // Each Boolean, which must be non-null but is otherwise ignored, yields a fresh
                // m_2. The m_2 is built from SyncTask(1, owner) and a kind 3 instance wrapped in
                // FunctionAdapter 15, with 1 as the last argument.
                return new m_2(
                        new se.i_2(new SyncTask(1, this.owner)),
                        new FunctionAdapter(15, new SendEventsFunction(this.owner, 3)),
                        1
                );
            }
            case 5: {
                final List list = (List) o;
                Intrinsics.checkNotNullParameter(list, "sendables");
                // Reads the API through getValue and invokes eventsMetrics for a fresh device map
                // on each call, so every batch carries the metrics current at send time.
                final EventApi eventApi = (EventApi) this.owner.eventApi.getValue();
                final Map map = (Map) this.owner.eventsMetrics.invoke();
                final kotlin.jvm.functions.Function1 eventStore = this.owner.eventStore;
                Intrinsics.checkNotNullParameter(eventStore, "clientParametersProvider");
                final Map extras = this.owner.extras;
                Intrinsics.checkNotNullParameter(extras, "projectParametersProvider");
                Intrinsics.checkNotNullParameter(map, "deviceInfo");
                final Mapper mapper = this.owner.mapper;
                Intrinsics.checkNotNullParameter(mapper, "sessionInfoProvider");
                final Iterable iterable = list;
                // A List is a Collection, so this presizes the output to exactly the number of
                // sendables; the fallback of 10 applies only to non-collection iterables.
                final int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                final ArrayList<Object> list2 = new ArrayList<>(size);
                for (final Sendable next : (Iterable<Sendable>) iterable) {
                    final Object item;
                    if (next instanceof Event) {
                        final Event event = (Event) next;
                        final EventRequestKind eventKind = EventRequestKind.EVENT;
                        final CacheDao description = event.description;
                        // description is nullable on Event, so an event built without one fails
                        // here and aborts the whole batch before anything is sent.
                        Intrinsics.checkNotNullParameter(description, "<this>");
                        final String project = (String) description.project;
                        final String name = (String) description.name;
                        // Request parameters come from the event's own project and name plus its
                        // codegen version; the property branch passes null for that version.
                        final df.e_2 parameters = ErrorType.buildParameters(new ProjectKey(project, name), eventStore, extras, map, event.sessionParameters, mapper, event.codegenVersion);
                        final String uuid = event.getUuid();
                        final long timestamp = event.getTimestamp();
                        // Upload time is taken per item at mapping time, so items in one batch can
                        // differ slightly in clientUploadTimestamp while clientEventTimestamp
                        // keeps the original client time.
                        final long currentTimeMillis = System.currentTimeMillis();
                        final long sequenceNumber = event.getSessionParameters().sequenceNumber;
                        final EventRecord eventRecord = new EventRecord(uuid, timestamp, currentTimeMillis, sequenceNumber);
                        final CacheDao rawEvent = event.description;
                        final String eventProject = (String) rawEvent.project;
                        final String eventName = (String) rawEvent.name;
                        final Map eventParameters = (Map) rawEvent.parameters;
                        item = new EventsBatch(eventKind, parameters, eventRecord, eventProject, eventName, eventParameters);
                    } else {
                        if (!(next instanceof PropertyEvent)) {
                            // Any Sendable other than Event or PropertyEvent throws here, so no
                            // request is made for that batch.
                            throw new b0_2(14, 0);
                        }
                        final PropertyEvent propertyEvent = (PropertyEvent) next;
                        final String title = propertyEvent.op.getTitle();
                        final Object value = propertyEvent.value;
                        final String name = propertyEvent.name;
                        // valueMap is built from the property name and value, then filed under the
                        // operation title in one of the category maps.
                        final Map valueMap = x0_2.J(new bf.h_2(name, value));
                        final LinkedHashMap defaultProperties = new LinkedHashMap();
                        final LinkedHashMap featureFlagProperties = new LinkedHashMap();
                        final LinkedHashMap abGroupProperties = new LinkedHashMap();
                        // The category picks which of the three maps gets the entry, and the other
                        // two are sent empty. An unlisted constant leaves all three empty, and a
                        // null category throws a NullPointerException from the enum switch.
                        switch (propertyEvent.category) {
                            case DEFAULT: {
                                defaultProperties.put(title, valueMap);
                                break;
                            }
                            case AB_GROUP: {
                                abGroupProperties.put(title, valueMap);
                                break;
                            }
                            case FEATURE_FLAG: {
                                featureFlagProperties.put(title, valueMap);
                                break;
                            }
                            default:
                                break;
                        }
                        final String project = propertyEvent.project;
                        final String schema = propertyEvent.schema;
                        String s;
                        // With no schema, project goes in this slot and schemaName is empty. With
                        // schema "user", this slot is empty and schemaName is "user".
                        if (schema == null) {
                            s = project;
                        } else {
                            s = "";
                        }
                        final EventRequestKind propertyKind = EventRequestKind.PROPERTY;
                        // Here the ProjectKey pairs the property's project with its property name,
                        // and no codegen version is passed.
                        final df.e_2 parameters = ErrorType.buildParameters(new ProjectKey(project, name), eventStore, extras, map, propertyEvent.sessionParameters, mapper, null);
                        final String uuid = propertyEvent.getUuid();
                        final long timestamp2 = propertyEvent.getTimestamp();
                        final long currentTimeMillis2 = System.currentTimeMillis();
                        final SessionParameters sessionParameters = propertyEvent.getSessionParameters();
                        final long sequenceNumber2 = sessionParameters.sequenceNumber;
                        final EventRecord eventRecord = new EventRecord(uuid, timestamp2, currentTimeMillis2, sequenceNumber2);
                        String schemaName;
                        if (schema == null) {
                            schemaName = "";
                        } else {
                            schemaName = schema;
                        }
                        item = new PropertyBatchItem(propertyKind, parameters, eventRecord, s, schemaName, defaultProperties, abGroupProperties, featureFlagProperties);
                    }
                    list2.add(item);
                }
                // The whole converted list goes out in one send call, with the original sendables
                // captured in TicketReducer(list, 16).
                return new te.b_2(
                        new t_2(
                                eventApi.send(list2),
                                1,
                                new FunctionAdapter(16, new TicketReducer(list, 16))
                        ),
                        new ServiceFactory(26)
                );
            }
            case 6: {
                // Expects a pair holding the sendables that were sent and the response that came
                // back.
                final bf.h_2 result = (bf.h_2) o;
                final List sendables = (List) result.a;
                final u0_2 response = (u0_2) result.b;
                final int code = response.a.d;
                // 200, 204, 207 and 400 finish the sent items; any other code backs off.
                if (code != 200 && code != 204) {
                    if (code != 207 && code != 400) {
                        // Returning here skips handleSent, so for a code such as 500 or 1000
                        // handleSent is not called for these sendables.
                        BackoffSyncController.access$backoffAndRetry(this.owner);
                        if (code != 1000) {
                            final int logLevel = ErrorCodes.logLevel;
                        }
                        return unit;
                    }
                    final Object body = response.b;
                    if (body != null) {
                        final String message = ": " + body;
                    }
                    final int logLevel = ErrorCodes.logLevel;
                }
                Intrinsics.checkNotNullExpressionValue(sendables, "sendables");
                // A 400 batch reaches this call the same way as a 200 one, so this path does not
                // retry it.
                BackoffSyncController.access$handleSent(this.owner, sendables);
                return unit;
            }
            default: {
                this.handleError((Throwable) o);
                return unit;
            }
        }
    }
}
