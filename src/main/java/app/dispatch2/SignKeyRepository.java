/*
 * Data source that holds two untyped references, source and database, filled in one of several
 * ways depending on the constructor used. The int constructor either creates an event channel with
 * a flow over it or creates two StateValue objects. The other two constructors pair an API with a
 * DAO or cache. The sign-key lambdas read database and cast it to the DAO type they need.
 */
package app.dispatch2;

import keysdao.SignKeysDao;

import lorrirex.StateValue;

import app.config.CacheDao;

import eo.DataSource;

import fi.EventChannel;

import mb.ErrorType;

import app.documents3.ContractorKeysApi;

import app.wallet.api3.WalletApi;

public final class SignKeyRepository implements DataSource {
    /**
     * The object stored here depends on the constructor: a flow, a StateValue, a SignKeysDao or a
     * CacheDao. Code that reads it casts it to the type it expects.
     */
    public final Object database;
    public final Object source;

    public SignKeyRepository(int i) {
        // Mode 3 holds two state values; every other mode wraps a new channel.
        if (i != 3) {
            EventChannel channel = ErrorType.createChannel(0, null, 7);
            // source and database share one channel: values sent into source reach whoever
            // collects the database flow. receiveAsFlow hands each value to only one collector.
            this.source = channel;
            this.database = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(channel);
        } else {
            this.source = new StateValue(1);
            this.database = new StateValue(0);
        }
    }

    public SignKeyRepository(ContractorKeysApi contractorKeysApi, SignKeysDao signKeysApi) {
        this.source = contractorKeysApi;
        this.database = signKeysApi;
    }

    public SignKeyRepository(WalletApi walletApi, CacheDao cacheDao) {
        this.source = walletApi;
        this.database = cacheDao;
    }
}
