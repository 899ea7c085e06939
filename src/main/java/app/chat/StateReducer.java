/*
 * Groups three one-argument callbacks under one class, chosen by variant. Each constructor fixes
 * one variant and gives subject, target and number their meaning for it. Variant 0 reduces a
 * TicketDetailsState. Variant 1 stores a numeric effect in a CreateStatementState and then
 * recomputes whether the statement can be submitted. Variant 2 handles a QR response for a
 * QrViewModel and returns Unit.
 */
package app.chat;

import androidx.appcompat.widget.g4_2;

import kotlin.jvm.internal.Intrinsics;

import collections.MapUtils;

import app.context.SimpleContext;

import kotlin.Unit;

import delays.DelayedBlock;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.Set;

import jobs.CoroutineDispatcher;
import jobs.CoroutineScope;

import kotlin.jvm.internal.Lambda;

import app.resources.CoroutineLaunchers;

import app.companies.ui.PollingCoroutine;
import app.companies.ui.QrViewModel;

import ru.tinkoff.acquiring.sdk.models.LoadedState;
import ru.tinkoff.acquiring.sdk.models.SingleEvent;
import ru.tinkoff.acquiring.sdk.models.enums.DataTypeQr;
import ru.tinkoff.acquiring.sdk.responses.GetQrResponse;

import app.statements.create.CreateStatementState;
import app.statements.create.SingleValue;
import app.statements.create.StatementTemplateViewModel;

public final class StateReducer extends Lambda implements Function1 {
    public final int variant;
    public final Object subject;
    public final Object target;
    public final long number;

    /**
     * Variant 1: target is the effect key, number is its value and subject is the view model asked
     * whether the statement can be submitted.
     */
    public StateReducer(String str, long j, StatementTemplateViewModel statementTemplateViewModel) {
        super(1);
        this.variant = 1;
        this.target = str;
        this.number = j;
        this.subject = statementTemplateViewModel;
    }

    /**
     * Variant 2: subject is the requested QR data type, target is the QrViewModel and number is
     * passed to the polling coroutine.
     */
    public StateReducer(long j, DataTypeQr dataTypeQr, QrViewModel qrViewModel) {
        super(1);
        this.variant = 2;
        this.subject = dataTypeQr;
        this.target = qrViewModel;
        this.number = j;
    }

    /**
     * Variant 0: subject is the set to store, number the count to store and target an optional
     * cursor.
     */
    public StateReducer(Set set, long j, String str) {
        super(1);
        this.variant = 0;
        this.subject = set;
        this.number = j;
        this.target = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.variant) {
            case 0: {
                SimpleContext context = (SimpleContext)obj;
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                TicketDetailsState state = (TicketDetailsState)context.state;
                Set set = (Set)this.subject;
                Long number = this.number;
                String str = (String)this.target;
                // Writes the given set and number into the state and keeps the current cursor when
                // the given string is null.
                return TicketDetailsState.copy(state, null, set, null, null, number, false, null, str == null ? state.cursor : str, false, false, false, false, false, false, null, false, null, 130925);
            }
            case 1: {
                SimpleContext context = (SimpleContext)obj;
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                CreateStatementState state = (CreateStatementState)context.state;
                // Copies the effects into a new mutable map, so the previous state's map is never
                // changed; an existing value under the same key is overwritten.
                LinkedHashMap linkedHashMap = MapUtils.toMutableMap(state.effects);
                linkedHashMap.put((String)this.target, new SingleValue(this.number));
                CreateStatementState updatedState = CreateStatementState.copy(state, null, linkedHashMap, false, null, false, false, false, 125);
                // The second copy runs after the map update so that isSubmittable judges the state
                // that already holds the new value.
                return CreateStatementState.copy(updatedState, null, null, StatementTemplateViewModel.isSubmittable((StatementTemplateViewModel) this.subject, updatedState), null, false, false, false, 123);
            }
            default: {
                GetQrResponse getQrResponse = (GetQrResponse)obj;
                Intrinsics.checkNotNullParameter(getQrResponse, "it");
                // Only PAYLOAD and IMAGE do anything; any other type leaves the view model
                // untouched.
                if (this.subject != DataTypeQr.PAYLOAD) {
                    if (this.subject == DataTypeQr.IMAGE) {
                        QrViewModel qrViewModel = (QrViewModel) this.target;
                        String data = getQrResponse.getData();
                        // IMAGE needs the response data; null data throws here before any state
                        // changes.
                        Intrinsics.checkNotNull(data);
                        qrViewModel.imageData.j(data);
                        // After the image data is passed on, polling is launched inside a
                        // DelayedBlock with 15000L on the scope and dispatcher held by the
                        // launcher, and the view model is then marked loaded.
                        PollingCoroutine pollingCoroutine = new PollingCoroutine(0, this.number, qrViewModel);
                        g4_2 launcher = qrViewModel.launcher;
                        CoroutineLaunchers.launch((CoroutineScope) launcher.f, (CoroutineDispatcher) launcher.c, null, new DelayedBlock(15000L, pollingCoroutine, null), 2);
                        qrViewModel.setState(LoadedState.INSTANCE);
                    }
                } else {
                    ((QrViewModel)this.target).payloadEvents.j(new SingleEvent<>(getQrResponse.getData()));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
