/*
 * Suspend lambda that builds a KeyOwner from a profile and a company name, turns it into a
 * SignKeyEntity carrying the given key id, and inserts that entity into the Room database inside
 * one transaction. create copies the four captured values into a fresh instance bound to the
 * caller's continuation, and invoke runs that copy at once. invokeSuspend does all the work on the
 * calling thread and returns Unit without ever suspending.
 */
package app.dispatch2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_documents_api.domain.model.KeyOwner;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import database.room.SignKeyEntity;
import database.room.AdapterHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import profile.ProfileModel;

public final class InsertSignKeyFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured values are copied unchanged by create, so each run inserts the same owner, company
     * and key id.
     */
    public final /* synthetic */ String $company;
    public final /* synthetic */ long $keyId;
    public final /* synthetic */ ProfileModel $owner;
    public final /* synthetic */ SignKeyRepository $repository;

    public InsertSignKeyFunction(long keyId, ProfileModel profileModel, String company, SignKeyRepository signKeyRepository, Continuation continuation) {
        super(2, continuation);
        this.$keyId = keyId;
        this.$owner = profileModel;
        this.$company = company;
        this.$repository = signKeyRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertSignKeyFunction(this.$keyId, this.$owner, this.$company, this.$repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertSignKeyFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure($result);
        Intrinsics.checkNotNullParameter(this.$owner, "<this>");
        Intrinsics.checkNotNullParameter(this.$company, "company");
        // The numeric profile id is stored as text, so an id of 42 becomes "42".
        KeyOwner keyOwner = new KeyOwner(String.valueOf(this.$owner.id), this.$owner.firstName, this.$owner.middleName, this.$owner.lastName, this.$company);
        // The argument order differs from KeyOwner's: the first name comes before the owner id,
        // and the key id goes last.
        SignKeyEntity databaseEntity = new SignKeyEntity(keyOwner.getFirstName(), keyOwner.getId(), keyOwner.getMiddleName(), keyOwner.getLastName(), keyOwner.getCompany(), this.$keyId);
        // The repository must have been built with a DAO that is an AdapterHolder, since the
        // insert goes through its adapter and database.
        AdapterHolder signKeysApi = (AdapterHolder) this.$repository.database;
        RoomDatabase database = signKeysApi.database;
        // Room requires this check before a blocking transaction; it throws if a suspending
        // transaction is open on this thread.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            signKeysApi.insertAdapter.insert(databaseEntity);
            // Marking success before endTransaction commits the insert; if insert throws, this
            // line is skipped and endTransaction rolls the row back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
