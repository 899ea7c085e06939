/*
 * Builds, on demand, the view model for one of several document and act screens. An instance holds
 * the screen fragment as receiver, a numeric id and a single argument; invoke casts the receiver
 * to the fragment type that id expects, reads the factory field injected into that fragment, and
 * creates the view model from the argument plus repositories taken from the app component. invoke
 * must run only after that field has been set, or it throws an uninitialized-property error naming
 * a field. Every branch except ids 25, 26 and 28 also rejects a null argument.
 */
package app.startup4;

import actions.ActSignViewModel;
import app.acts.state.ActsViewModel;
import documents.DocumentGroupViewModel;
import documents.copysigns.CopySignsViewModel;
import app.documents.rejection.DocumentRejectionViewModel;

import circuit.breaker.CacheHolder;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function0;

import app.di.ProviderHolder10;
import app.di.ActivityComponentImpl;
import app.di.ProviderHolder12;
import app.di.AppComponent;
import app.di.ProviderHolder13;
import app.di.ProviderHolder14;
import app.di.ProviderHolder16;
import app.di.ViewModelAssistedFactory;
import app.di.ProviderRouter;

import java.util.List;

import auth.presentation.ReplenishmentMappingKt;

import ru.selvotec.core.data.security.PinStorage;
import ru.selvotec.core.domain.entity.ActGroup;
import ru.selvotec.core.domain.entity.DocumentGroup;
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo;
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.copy.CopySignsDialogFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.document.SignDocumentViewModel;
import android.content.Context;
import files.FileRepository;

// One class for several lambdas; classId picks the body that runs.
public final class DispatchTask extends Lambda implements Function0 {
    /**
     * Chooses the body that runs. Ids with no case of their own fall to the last branch of the
     * switch: the document rejection view model.
     */
    public final int classId;
    /**
     * Fragment that owns the injected factory; its runtime type must match the one cast for
     * classId, or invoke fails with a ClassCastException.
     */
    public final Object receiver;
    /**
     * Primary input handed to the view model: an act, act group, key array, document group or sign
     * document, depending on classId.
     */
    public final Object argument;

    /**
     * Arguments come in receiver, id, argument order; arity 0 marks a function of no parameters.
     */
    public DispatchTask(Object receiver, int classId, Object argument) {
        super(0);
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int id = this.classId;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (id) {
            case 24: {
                ProviderHolder10 factory = ((ActDetailsFragment) receiver).providerHolder;
                // A null providerHolder means the fragment has not been injected yet; the branch
                // then throws below instead of building.
                if (factory != null) {
                    ActModel model = (ActModel) argument;
                    // A missing act is rejected with IllegalArgumentException before any
                    // repository is created.
                    if (model == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    ProviderRouter component = factory.provider;
                    // The router's app component supplies the Context for FileRepository and the
                    // ticket, profile and auth dependencies; the identification source is wrapped
                    // in a new CacheHolder for each view model built.
                    return new ActSignViewModel(model, new FileRepository((Context) component.component.context.get()),
                            AppComponent.createTicketRepository(component.component),
                            AppComponent.createProfileRepository(component.component),
                            AppComponent.createAuthProvider(component.component),
                            new CacheHolder(component.component.createIdentificationSource()));
                }
                Intrinsics.throwUninitializedPropertyAccessException("providerHolder");
                // Never reached, since the call above always throws; it only closes the branch for
                // Java's definite-return checks.
                throw null;
            }
            case 25: {
                ProviderHolder12 factory = ((ActsFragment) receiver).navigator;
                if (factory != null) {
                    // argument is cast to ActGroup without a null check. The acts come through the
                    // acts repository's holder, the identification checks through the identification
                    // repository's (as ServiceFactory builds the act groups' view model).
                    return new ActsViewModel((ActGroup) argument, AppComponent.createAuthProvider(factory.provider.component),
                            new CacheHolder(factory.provider.component.createIdentificationSource()));
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            case 26: {
                ProviderHolder13 factory = ((CopySignsDialogFragment) receiver).providerHolder;
                if (factory != null) {
                    // Copies the key array into a list in the same order, so three keys give a
                    // three-element list passed to CopySignsViewModel.
                    List keys = ArraysKt.toList((SignKeyInfo[]) argument);
                    // PinStorage comes from the app component's provider and is cast; this branch
                    // builds no CacheHolder.
                    return new CopySignsViewModel(
                            (PinStorage) factory.provider.component.pinStorageProvider.get(), keys,
                            AppComponent.createProfileRepository(factory.provider.component));
                }
                Intrinsics.throwUninitializedPropertyAccessException("providerHolder");
                throw null;
            }
            case 27: {
                ProviderHolder14 factory = ((DocumentDetailsFragment) receiver).router;
                if (factory != null) {
                    SignDocument document = (SignDocument) argument;
                    if (document == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // Same dependency set as the act signing branch, except that a wallet
                    // repository takes the place of the auth provider.
                    ProviderRouter component = factory.provider;
                    return new SignDocumentViewModel(document, new FileRepository((Context) component.component.context.get()),
                            AppComponent.createTicketRepository(component.component),
                            AppComponent.createProfileRepository(component.component),
                            component.component.createWalletRepository(),
                            new CacheHolder(component.component.createIdentificationSource()));
                }
                Intrinsics.throwUninitializedPropertyAccessException("router");
                throw null;
            }
            case 28: {
                ViewModelAssistedFactory factory = ((DocumentsFragment) receiver).viewModelAssistedFactory;
                if (factory != null) {
                    // Unlike the other branches, the app component is reached through
                    // factory.component.appComponent, and, as in the acts branch, the argument is
                    // passed on without a null check.
                    return new DocumentGroupViewModel((DocumentGroup) argument,
                            AppComponent.createTicketRepository(factory.component.appComponent),
                            new ReplenishmentMappingKt(),
                            new CacheHolder(factory.component.appComponent.createIdentificationSource()));
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                throw null;
            }
            default: {
                ProviderHolder16 factory =
                        ((DocumentRejectionFragment) receiver).rejectionHelper;
                if (factory != null) {
                    SignDocument document = (SignDocument) argument;
                    if (document == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // Only the document and a profile repository are needed here, so no
                    // CacheHolder or file access is set up.
                    return new DocumentRejectionViewModel(document,
                            AppComponent.createProfileRepository(factory.provider.component));
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
                // Unreachable, as in the other branches.
                throw null;
            }
        }
    }
}
