package keysdao;

/**
 * The sign-keys table's DAO as KeysDatabase hands it out; its Room implementation is
 * database.room.AdapterHolder, which the key functions (app.dispatch2) read.
 */
public interface SignKeysDao {
}
