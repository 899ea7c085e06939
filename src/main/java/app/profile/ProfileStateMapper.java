/*
 * Suspend lambda that turns a ProfileState into a ProfileUiState and pushes it to the fragment's
 * modelWatcher. It builds the row list from the profile, if there is one, and derives a single
 * LoadingState from the load info and the error and busy flags. It completes without suspending.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import app.resources.CoroutineLaunchers;
import kotlin.collections.builders.ListBuilder;
import app.binding6.ModelWatcher;
import kotlin.coroutines.Continuation;
import g5.Closeables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import profile.rowitem.ItemTypeSingletonB;
import profile.rowitem.ItemTypeSingletonA;
import profile.rowitem.ProfileInfoRowItem;
import profilestate.ProfileState;
import models.AbilitiesModel;
import uistate.ProfileUiState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_profile_impl.profile.presentation.ProfileFragment;
import ru.selvotec.feature_profile_impl.profile.presentation.model.ProfileInfoRowItemType;
import profile.ProfileModel;
import result.LoadInfo;
import taxi.caspiy.R;

public final class ProfileStateMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final ProfileFragment fragment;

    public ProfileStateMapper(ProfileFragment profileFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create stores the incoming ProfileState on a fresh instance, and invokeSuspend reads it
        // from there.
        return ((ProfileStateMapper) create((ProfileState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileStateMapper profileStateMapper = new ProfileStateMapper(this.fragment, continuation);
        profileStateMapper.state = obj;
        return profileStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(obj);
        ProfileState profileState = (ProfileState) this.state;
        ProfileFragment profileFragment = this.fragment;
        ModelWatcher modelWatcher = profileFragment.modelWatcher;
        // Both the watcher and the menu controller must be initialised; if either is missing, an
        // UninitializedPropertyAccessException is thrown before any rows are built.
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        if (profileFragment.menuController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapper");
            throw null;
        }
        Intrinsics.checkNotNullParameter(profileState, "state");
        ListBuilder items = new ListBuilder();
        ProfileModel profileModel = profileState.profile;
        // A null profile leaves the row list empty, but a ProfileUiState with the loading state is
        // still produced.
        if (profileModel != null) {
            // Joins last, first and middle name with single spaces into one display string.
            String str = profileModel.lastName + " " + profileModel.firstName + " " + profileModel.middleName;

            StringResource.StringRes stringRes = new StringResource.StringRes(str);

            ProfileInfoRowItemType profileInfoRowItemType = ProfileInfoRowItemType.FULL_NAME;
            // The name and phone rows pass 0 as the last argument, where the TIN and email rows
            // pass an arrow drawable.
            items.add(new ProfileInfoRowItem(R.string.profile_first_name, stringRes, profileInfoRowItemType, 0));

            String strFormatPhone = Closeables.formatPhone(profileModel.phone);

            StringResource.StringRes stringRes2 = new StringResource.StringRes(strFormatPhone);

            ProfileInfoRowItemType profileInfoRowItemType2 = ProfileInfoRowItemType.PHONE;
            items.add(new ProfileInfoRowItem(R.string.profile_phone_number, stringRes2, profileInfoRowItemType2, 0));

            // The TIN row is skipped when the legal form id equals 4.
            if (profileModel.legalForm.id != 4L) {
                String strNormalizeOrNull = Closeables.normalizeOrNull(profileModel.tin);
                StringResource stringResourceFromNullableString = strNormalizeOrNull != null ? StringResourceResolver.fromNullableString(strNormalizeOrNull) : null;
                // When the normalised TIN is null, the row shows profile_data_unknown instead.
                if (stringResourceFromNullableString == null) {
                    stringResourceFromNullableString = StringResourceResolver.fromNullableInt(R.string.profile_data_unknown);
                }
                ProfileInfoRowItemType profileInfoRowItemType3 = ProfileInfoRowItemType.INN;
                items.add(new ProfileInfoRowItem(R.string.profile_tin, stringResourceFromNullableString, profileInfoRowItemType3, R.drawable.ic_arrow_right));
            }
            String strNormalizeOrNull2 = Closeables.normalizeOrNull(profileModel.email);
            StringResource stringResourceFromNullableString2 = strNormalizeOrNull2 != null ? StringResourceResolver.fromNullableString(strNormalizeOrNull2) : null;
            // An email that normalises to null shows profile_email_empty.
            if (stringResourceFromNullableString2 == null) {
                stringResourceFromNullableString2 = StringResourceResolver.fromNullableInt(R.string.profile_email_empty);
            }
            ProfileInfoRowItemType profileInfoRowItemType4 = ProfileInfoRowItemType.EMAIL;
            items.add(new ProfileInfoRowItem(R.string.profile_email, stringResourceFromNullableString2, profileInfoRowItemType4, R.drawable.ic_arrow_right));
            // ItemTypeSingletonA is appended whenever a profile is present. ItemTypeSingletonB
            // follows it only when abilities exist and canDelete is exactly TRUE, so a null
            // canDelete counts as false.
            items.add(ItemTypeSingletonA.INSTANCE);
            AbilitiesModel abilitiesModel = profileModel.abilities;
            if (abilitiesModel != null && Intrinsics.areEqual(abilitiesModel.canDelete, Boolean.TRUE)) {
                items.add(ItemTypeSingletonB.INSTANCE);
            }
        }
        java.util.List bottomMenuItemListBuild = kotlin.collections.CollectionsKt.build(items);
        LoadInfo loadInfo = profileState.loadInfo;
        // LOADING takes priority: an initial load, an error or a busy flag each give LOADING;
        // otherwise shouldRetry gives REFRESHING, and anything else gives LOADED. For example, a
        // non-initial load with no error, not busy, and shouldRetry true yields REFRESHING.
        LoadingState loadingState = loadInfo.isInitialLoad() || profileState.hasError || profileState.isBusy ? LoadingState.LOADING : loadInfo.shouldRetry() ? LoadingState.REFRESHING : LoadingState.LOADED;
        modelWatcher.update(new ProfileUiState(bottomMenuItemListBuild, loadingState));
        return Unit.INSTANCE;
    }
}
