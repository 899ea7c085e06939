/*
 * Binds one entity to a prepared INSERT for one of three tables, chosen by the entity type fixed
 * at construction: 0 for sign keys, 1 for events, any other value for properties. createQuery
 * supplies the SQL and bind fills its placeholders in the same column order, so the two switches
 * must stay in step. Event parameter maps and property values become byte blobs through a
 * ValueSerializer reached via the DAO held in serializers. Any throwable raised while binding,
 * checked or not, leaves bind unwrapped.
 */
package database.room;

import helper.SqlStatement;

import models.Closeables;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Map;

import app.scripting.EventDao;
import app.scripting.EventEntity;
import app.scripting.PropertyDao;
import app.scripting.PropertyEntity;
import app.scripting.ValueSerializer;

import ru.tinkoff.events.kit.storage.PropertyOperation;
import ru.tinkoff.events.kit.storage.UserPropertyCategory;

import room.BaseDatabase;
import room.InsertAdapter;

public final class StorageInsertAdapter extends InsertAdapter {

    /**
     * Picks both the SQL text and the bind branch; it is final, so it never changes after
     * construction.
     */
    public final int entityType;
    /**
     * The owning DAO passed in as target; bind casts it to EventDao for type 1 and to PropertyDao
     * for the default branch, and type 0 does not read it.
     */
    public final Object serializers;

    public StorageInsertAdapter(Object target, BaseDatabase database, int type) {
        super(database, 1);
        this.entityType = type;
        this.serializers = target;
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        // Placeholder indexes are 1-based and follow the column list createQuery returns for the
        // same entityType; a null field is bound as SQL NULL, so any NOT NULL constraint is
        // enforced by SQLite when the statement runs.
        try {
            switch (entityType) {
                case 0: {
                    SignKeyEntity key = (SignKeyEntity) entity;
                    // Six values for six placeholders, in the column order of the signs INSERT.
                    statement.bindLong(1, key.keyId);
                    statement.bindString(2, key.ownerFirstName);
                    statement.bindString(3, key.ownerId);
                    statement.bindString(4, key.ownerMiddleName);
                    statement.bindString(5, key.ownerLastName);
                    statement.bindString(6, key.ownerCompany);
                    break;
                }
                case 1: {
                    EventEntity event = (EventEntity) entity;
                    if (event.uuid == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, event.uuid);
                    }
                    statement.bindLong(2, event.timestamp);
                    if (event.name == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, event.name);
                    }
                    if (event.project == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, event.project);
                    }
                    EventDao dao = (EventDao) this.serializers;
                    ValueSerializer valueSerializer;
                    // The serializer is looked up once from the database's converters map and
                    // cached on the DAO; locking on the DAO means concurrent binds do not each
                    // repeat the lookup and all see the cached value.
                    synchronized (dao) {
                        if (dao.valueSerializer == null) {
                            dao.valueSerializer = (ValueSerializer) ((BaseDatabase) dao.database).converters.get(ValueSerializer.class);
                        }
                        valueSerializer = (ValueSerializer) dao.valueSerializer;
                    }
                    byte[] parametersBlob = null;
                    Map<String, Object> map = event.parameters;
                    if (map != null) {
                        // Blob layout: a 4-byte big-endian entry count, then per entry the key
                        // from writeUTF (a 2-byte length then the key bytes) and whatever the
                        // serializer writes for the value; a map {"a": v} starts 00 00 00 01 00 01
                        // 61. Entries follow the map's iteration order.
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        DataOutputStream dataOutput = new DataOutputStream(outputStream);
                        try {
                            dataOutput.writeInt(map.size());
                            for (Map.Entry<String, Object> entry : map.entrySet()) {
                                String key = entry.getKey();
                                Object value = entry.getValue();
                                dataOutput.writeUTF(key);
                                valueSerializer.write(dataOutput, value);
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                Closeables.closeFinally(dataOutput, th);
                            }
                        }
                        // Reached only on success; the stream is closed before its bytes are
                        // copied out.
                        Closeables.closeFinally(dataOutput, null);
                        parametersBlob = outputStream.toByteArray();
                    }
                    // A null map leaves parametersBlob null, so parameters is bound as NULL.
                    if (parametersBlob == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindBlob(5, parametersBlob);
                    }
                    if (event.codegenVersion == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, event.codegenVersion);
                    }
                    if (event.ssoId == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, event.ssoId);
                    }
                    statement.bindLong(8, event.sessionStartTime);
                    if (event.sessionId == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, event.sessionId);
                    }
                    if (event.client == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, event.client);
                    }
                    if (event.clientVersion == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, event.clientVersion);
                    }
                    if (event.deviceId == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, event.deviceId);
                    }
                    statement.bindLong(13, event.sequence);
                    break;
                }
                default: {
                    PropertyEntity property = (PropertyEntity) entity;
                    if (property.uuid == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, property.uuid);
                    }
                    statement.bindLong(2, property.timestamp);
                    if (property.name == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, property.name);
                    }
                    Object value = property.value;
                    byte[] valueBlob;
                    PropertyDao dao = (PropertyDao) this.serializers;
                    // The lookup is delegated to PropertyDao.getSerializer instead of being done
                    // inline as in the event branch.
                    ValueSerializer valueSerializer = PropertyDao.getSerializer(dao);
                    if (value == null) {
                        valueBlob = null;
                    } else {
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        DataOutputStream dataOutput = new DataOutputStream(outputStream);
                        try {
                            // Unlike the event blob, the value blob carries no count or key, only
                            // the serializer's bytes for one value.
                            valueSerializer.write(dataOutput, value);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                Closeables.closeFinally(dataOutput, th);
                            }
                        }
                        Closeables.closeFinally(dataOutput, null);
                        valueBlob = outputStream.toByteArray();
                    }
                    if (valueBlob == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindBlob(4, valueBlob);
                    }
                    PropertyDao.getSerializer(dao);
                    PropertyOperation operation = property.operation;
                    // The operation is stored by its title text and the category below by its text
                    // representation, so readers must map those strings back; a null enum binds
                    // NULL.
                    String opString = operation != null ? operation.getTitle() : null;
                    if (opString == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, opString);
                    }
                    if (property.project == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, property.project);
                    }
                    PropertyDao.getSerializer(dao);
                    UserPropertyCategory category = property.category;
                    String categoryString = category != null ? category.getTextRepresentation() : null;
                    if (categoryString == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, categoryString);
                    }
                    if (property.schema == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, property.schema);
                    }
                    if (property.ssoId == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, property.ssoId);
                    }
                    statement.bindLong(10, property.sessionStartTime);
                    if (property.sessionId == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, property.sessionId);
                    }
                    if (property.client == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, property.client);
                    }
                    if (property.clientVersion == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, property.clientVersion);
                    }
                    if (property.deviceId == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, property.deviceId);
                    }
                    // Fifteen placeholders in all, matching the properties column list.
                    statement.bindLong(15, property.sequence);
                    break;
                }
            }
        } catch (Throwable th) {
            // bind declares no checked exceptions, so an IOException from the data streams is
            // rethrown unchanged through sneakyThrow rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String createQuery() {
        // Same switch values as bind: 0 signs, 1 events, any other properties.
        switch (entityType) {
            case 0:
                // OR REPLACE: an existing row sharing the id, or the owner_id covered by the
                // unique index, is deleted and the new row takes its place.
                return "INSERT OR REPLACE INTO `signs` (`id`,`owner_first_name`,`owner_id`,`owner_middle_name`,`owner_last_name`,`owner_company`) VALUES (?,?,?,?,?,?)";
            case 1:
                // OR ABORT: a duplicate (uuid, timestamp) key fails this statement and undoes only
                // its own changes, leaving earlier statements of the transaction in place.
                return "INSERT OR ABORT INTO `events` (`uuid`,`timestamp`,`name`,`project`,`parameters`,`codegenVersion`,`ssoId`,`sessionStartTime`,`sessionId`,`client`,`clientVersion`,`deviceId`,`sequence`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Here the primary key is uuid alone, so two properties with the same uuid
                // conflict even with different timestamps.
                return "INSERT OR ABORT INTO `properties` (`uuid`,`timestamp`,`name`,`value`,`op`,`project`,`category`,`schema`,`ssoId`,`sessionStartTime`,`sessionId`,`client`,`clientVersion`,`deviceId`,`sequence`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass as undeclared; the method never
        // returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
