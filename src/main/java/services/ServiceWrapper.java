package services;

import app.cards.PhotoApproveRequestKey;
import command.Command;
import contactsapi.ContactsApi;
import statements.api.VacationInfoApi;

/**
 * A repository's API with the mapper its answers go through, as the DI graph pairs them: the
 * company's contacts (ContactsApi with its result handler) and the vacation info of the statement
 * templates (VacationInfoApi with its request key).
 */
public final class ServiceWrapper {
    public final Object api;
    public final Object mapper;

    public ServiceWrapper(ContactsApi contactsApi, Command resultHandler) {
        this.api = contactsApi;
        this.mapper = resultHandler;
    }

    public ServiceWrapper(VacationInfoApi vacationInfoApi, PhotoApproveRequestKey requestKey) {
        this.api = vacationInfoApi;
        this.mapper = requestKey;
    }
}
