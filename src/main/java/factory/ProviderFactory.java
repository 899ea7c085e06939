/*
 * Builds a Provider from a context, a LoadTicketJob and a set. A ProviderCreationException from
 * the constructor is rethrown as ProviderInitException, so callers catch a single checked type.
 */
package factory;

import android.content.Context;

import core.Provider;

import java.util.LinkedHashSet;

import jobs.LoadTicketJob;

import errors.ProviderInitException;
import errors.ProviderCreationException;

public final class ProviderFactory {
    public static Provider create(Context context, LoadTicketJob loadTicketJob, LinkedHashSet linkedHashSet) throws ProviderInitException {
        try {
            return new Provider(context, loadTicketJob, linkedHashSet);
        } catch (ProviderCreationException e) {
            throw new ProviderInitException(e);
        }
    }
}
