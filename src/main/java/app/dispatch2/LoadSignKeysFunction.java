/*
 * Suspend lambda that reads every row of the signs table with a blocking Room query and returns
 * them as a list of SignKeyInfo. Rows are first read from the cursor into SignKeyEntity objects,
 * and the cursor and query are released before any mapping starts. Each entity is then turned into
 * a SignKeyInfo from its key id and owner. The list keeps the cursor's row order and size. The
 * work runs on the calling thread without suspending.
 */
package app.dispatch2;

import android.database.Cursor;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo;

import androidx.room.RoomDatabase;
import v2.SqlQuery;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import database.room.SignKeyEntity;
import database.room.AdapterHolder;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import p5.BiometricSupportChecker;

public final class LoadSignKeysFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ SignKeyRepository $repository;

    public LoadSignKeysFunction(SignKeyRepository signKeyRepository, Continuation continuation) {
        super(2, continuation);
        this.$repository = signKeyRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSignKeysFunction(this.$repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSignKeysFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // The repository's database field is cast to the DAO that holds the Room database.
        AdapterHolder signKeysApi = (AdapterHolder) this.$repository.database;
        // The SQL has no placeholders, so nothing is bound before the query runs.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM signs");
        RoomDatabase database = signKeysApi.database;
        // Room rejects this blocking read if a suspending transaction is open on this thread.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList<SignKeyEntity> entities;
        try {
            // Each column index is looked up once by name, so the row loop reads by position and
            // stays correct if the table's column order changes.
            int idIndex = BiometricSupportChecker.getColumnIndexOrThrow(cursor, "id");
            int firstNameIndex = BiometricSupportChecker.getColumnIndexOrThrow(cursor, "owner_first_name");
            int ownerIdIndex = BiometricSupportChecker.getColumnIndexOrThrow(cursor, "owner_id");
            int middleNameIndex = BiometricSupportChecker.getColumnIndexOrThrow(cursor, "owner_middle_name");
            int lastNameIndex = BiometricSupportChecker.getColumnIndexOrThrow(cursor, "owner_last_name");
            int companyIndex = BiometricSupportChecker.getColumnIndexOrThrow(cursor, "owner_company");
            // The list is sized from the row count; an empty table gives an empty list and the
            // loop body never runs.
            entities = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext moves onto row one
            // and returns false after the last row.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String ownerFirstName = cursor.getString(firstNameIndex);
                String ownerId = cursor.getString(ownerIdIndex);
                String ownerMiddleName = cursor.getString(middleNameIndex);
                String ownerLastName = cursor.getString(lastNameIndex);
                String ownerCompany = cursor.getString(companyIndex);
                // The entity constructor takes the owner first name before the owner id, and the
                // row id last as the key id.
                entities.add(new SignKeyEntity(ownerFirstName, ownerId, ownerMiddleName, ownerLastName, ownerCompany, id));
            }
        } finally {
            // Runs even when a column lookup throws, so the cursor is closed and the query
            // released on every path.
            cursor.close();
            query.release();
        }

        // One SignKeyInfo per row.
        ArrayList<SignKeyInfo> list = new ArrayList<>(entities.size());
        for (SignKeyEntity it : entities) {
            Intrinsics.checkNotNullParameter(it, "<this>");
            // Each entity yields one SignKeyInfo built from its key id and its owner.
            list.add(new SignKeyInfo(it.keyId, it.keyOwner));
        }
        return list;
    }
}
