package credentials;

import java.io.IOException;

import ck.CredentialsProvider;

import config.ConfigStore;

import kotlin.Pair;
import kotlin.reflect.KProperty;

import ru.selvotec.core.data.entity.Data;
import ru.sollazo.feature_technical_support.tickets.data.model.TechSupportInfoResp;

import support.SupportApi;

/**
 * The ticket service's Basic credentials: the staff e-mail and API key kept in the ConfigStore,
 * fetched from the main backend's support settings when either is missing and then kept. The DI
 * graph also uses this class to hand two mapping parts on to the company mapper
 * ({@link #first}, {@link #second}).
 */
public final class AuthCredentials implements CredentialsProvider {
    public final Object first;
    public final Object second;

    public AuthCredentials(SupportApi supportApi, ConfigStore configStore) {
        this.first = supportApi;
        this.second = configStore;
    }

    public AuthCredentials(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Pair<String, String> credentials() {
        ConfigStore store = (ConfigStore) second;
        KProperty[] properties = ConfigStore.$$delegatedProperties;
        String email = (String) store.stuffEmail.getValue(store, properties[1]);
        String apiKey = (String) store.apiKey.getValue(store, properties[0]);
        if (email == null || apiKey == null) {
            TechSupportInfoResp info;
            try {
                Data<TechSupportInfoResp> body = ((SupportApi) first).getTechSupportInfoCall().execute().body();
                info = body != null ? body.getData() : null;
            } catch (IOException e) {
                throw new IllegalStateException("support settings unavailable", e);
            }
            if (info == null || info.getStuffEmail() == null || info.getApiKey() == null) {
                throw new IllegalStateException("support settings carry no credentials");
            }
            email = info.getStuffEmail();
            apiKey = info.getApiKey();
            store.stuffEmail.setValue(store, email, properties[1]);
            store.apiKey.setValue(store, apiKey, properties[0]);
        }
        return new Pair<>(email, apiKey);
    }
}
