/*
 * Holds the copy-signs screen state: a loading flag that starts false, the row list, and several
 * commands. The constructor builds the rows as the given items, followed by one header marker and
 * one sign marker.
 */
package documents.copysigns;

import kotlin.collections.CollectionsKt;

import command.Command;

import app.resources.CoroutineLaunchers;

import app.ui.diff.DiffItem;

import holder.DeviceHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.selvotec.core.data.security.PinStorage;

import app.documents.SigningRepository;

import app.payment.ui.ObservableViewModel;

public final class CopySignsViewModel extends ObservableViewModel {
    public final SigningRepository repository;
    public final DeviceHolder isLoading;
    public final Command events;
    public final DeviceHolder signs;
    /** The key copy's outcomes (SignKeyResultHandler): copied, nothing to show, try again, reload. */
    public final Command doneCommand = new Command();
    public final Command closeCommand = new Command();
    public final Command retryCommand = new Command();
    public final Command reloadCommand = new Command();

    public CopySignsViewModel(PinStorage pinStorage, List<? extends DiffItem> list, SigningRepository signingRepository) {
        super(pinStorage);
        // Only pinStorage is null-checked here; the repository and the list are used as given.
        Intrinsics.checkNotNullParameter(pinStorage, "pinkman");
        this.repository = signingRepository;
        this.isLoading = new DeviceHolder(Boolean.FALSE);
        Collection collection = (Collection) CoroutineLaunchers.listOf(new HeaderItemMatcher());
        // Example: with two items A and B, signs holds A, B, a HeaderItemMatcher and a
        // SignItemMatcher, in that order.
        List arrayList = CollectionsKt.plus((Collection) CollectionsKt.plus((Iterable) list, collection), new SignItemMatcher());
        this.signs = new DeviceHolder(arrayList);
        this.events = new Command();
    }
}
