/*
 * Suspend lambda that turns a Check3dsVersionResponse into entries of a map supplied by the
 * caller. It casts the owner's store to PaymentMethodMapper, maps the response together with the
 * owner's application, and adds every resulting entry to target. The body never suspends, so
 * invoke builds a fresh copy with create, runs the body once and returns Unit.
 */
package app.acquiring.threeds;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import payment.model.PaymentMethodMapper;

import ru.tinkoff.acquiring.sdk.responses.Check3dsVersionResponse;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ThreeDsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map target;
    public final ThreeDsVersionChecker owner;
    public final Check3dsVersionResponse response;

    public ThreeDsMapper(Map map, ThreeDsVersionChecker threeDsVersionChecker, Check3dsVersionResponse check3dsVersionResponse, Continuation continuation) {
        super(2, continuation);
        this.target = map;
        this.owner = threeDsVersionChecker;
        this.response = check3dsVersionResponse;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ThreeDsMapper(this.target, this.owner, this.response, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ThreeDsMapper threeDsMapper = (ThreeDsMapper) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        threeDsMapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumed value is rethrown here, before any mapping starts.
        ResultKt.throwOnFailure(value);
        LinkedHashMap map = ((PaymentMethodMapper) this.owner.store).map(this.owner.application, this.response);
        // putAll overwrites keys already present in target with the mapped values and leaves all
        // other keys unchanged.
        this.target.putAll(map);
        return Unit.INSTANCE;
    }
}
