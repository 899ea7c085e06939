/*
 * Single-argument function whose behaviour is chosen by kind. Kinds 0 to 5 are reducers that take
 * a SimpleContext holding a ProfileState and return a changed copy through ProfileState.copy. Any
 * other kind treats its argument as a Fragment and binds its root view with RecyclerLayoutBinding.
 * The six shared instances cover only the reducer kinds.
 */
package app.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.binding4.RecyclerLayoutBinding;
import app.context.SimpleContext;
import profilestate.ProfileState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import result.LoadInfo;

public final class ProfileStateReducer extends Lambda implements Function1 {
    public static final ProfileStateReducer SET_LOADING = new ProfileStateReducer(0);
    public static final ProfileStateReducer CLEAR_LOADING = new ProfileStateReducer(1);
    public static final ProfileStateReducer INCREMENT_PAGE = new ProfileStateReducer(2);
    public static final ProfileStateReducer RESET_PAGE = new ProfileStateReducer(3);
    public static final ProfileStateReducer SET_REFRESHING = new ProfileStateReducer(4);
    public static final ProfileStateReducer CLEAR_ERROR = new ProfileStateReducer(5);
    /**
     * Fixed at construction and read by both reduce and invoke.
     */
    public final int kind;

    public ProfileStateReducer(int kind) {
        super(1);
        this.kind = kind;
    }

    public final ProfileState reduce(SimpleContext simpleContext) {
        ProfileState profileState = null;
        switch (this.kind) {
            // Kinds 0 and 1 differ only in the last flag passed to copy, true and false, both with
            // mask 7 (bits 1, 2 and 4).
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return ProfileState.copy((ProfileState) simpleContext.state, null, null, false, true, 7);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return ProfileState.copy((ProfileState) simpleContext.state, null, null, false, false, 7);
            // Builds a new LoadInfo with currentAttempt one higher, so 2 becomes 3, with the first
            // flag true and the second false. It is passed with mask 13 (bits 1, 4 and 8).
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                profileState = (ProfileState) simpleContext.state;
                LoadInfo loadInfo = profileState.loadInfo;

                return ProfileState.copy(profileState, null, LoadInfo.copy(loadInfo, loadInfo.currentAttempt + 1, true, false, 4), false, false, 13);
            // Sets currentAttempt back to 0 with both LoadInfo flags false, using LoadInfo mask 1
            // where the case above used 4.
            case 3:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                profileState = (ProfileState) simpleContext.state;
                LoadInfo loadInfo2 = profileState.loadInfo;
                loadInfo2.getClass();
                return ProfileState.copy(profileState, null, LoadInfo.copy(loadInfo2, 0, false, false, 1), false, false, 13);
            // Kinds 4 and 5 differ only in the third flag, true and false, both with mask 11 (bits
            // 1, 2 and 8).
            case 4:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return ProfileState.copy((ProfileState) simpleContext.state, null, null, true, false, 11);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return ProfileState.copy((ProfileState) simpleContext.state, null, null, false, false, 11);
        }

    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            case 4:
                return reduce((SimpleContext) obj);
            case 5:
                return reduce((SimpleContext) obj);
            default:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws if the fragment's view does not exist yet.
                return RecyclerLayoutBinding.bind(fragment.requireView());
        }
    }

}
