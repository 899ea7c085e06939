package ru.selvotec.feature_documents_impl.documents.data.room;

import room.BaseDatabase;

import keysdao.SignKeysDao;

/**
 * The "sign_keys" Room database (AppComponent.createSignKeysRepository); KeysDatabase_Impl
 * creates its DAO.
 */
public abstract class KeysDatabase extends BaseDatabase {
    public abstract SignKeysDao getKeysDao();

    public final SignKeysDao signKeysDao() {
        return getKeysDao();
    }
}
