package profilestate;

import java.util.Objects;

import profile.ProfileModel;
import result.LoadInfo;

/**
 * The profile screen's state: the loaded profile (null until the first load succeeds), the load
 * progress, whether the last load failed and whether an action (delete, log out) is running.
 */
public final class ProfileState {
    public final ProfileModel profile;
    public final LoadInfo loadInfo;
    public final boolean hasError;
    public final boolean isBusy;

    public ProfileState(ProfileModel profile, LoadInfo loadInfo, boolean hasError, boolean isBusy) {
        this.profile = profile;
        this.loadInfo = loadInfo;
        this.hasError = hasError;
        this.isBusy = isBusy;
    }

    /**
     * Each set mask bit keeps the field from state: bit 1 profile, bit 2 loadInfo, bit 4 hasError,
     * bit 8 isBusy.
     */
    public static ProfileState copy(ProfileState state, ProfileModel profile, LoadInfo loadInfo, boolean hasError, boolean isBusy, int mask) {
        return new ProfileState(
                (mask & 1) != 0 ? state.profile : profile,
                (mask & 2) != 0 ? state.loadInfo : loadInfo,
                (mask & 4) != 0 ? state.hasError : hasError,
                (mask & 8) != 0 ? state.isBusy : isBusy);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileState)) return false;
        ProfileState that = (ProfileState) other;
        return Objects.equals(profile, that.profile) && Objects.equals(loadInfo, that.loadInfo)
                && hasError == that.hasError && isBusy == that.isBusy;
    }

    @Override
    public int hashCode() {
        return Objects.hash(profile, loadInfo, hasError, isBusy);
    }

    @Override
    public String toString() {
        return "ProfileState(profile=" + profile + ", loadInfo=" + loadInfo + ", hasError=" + hasError + ", isBusy=" + isBusy + ")";
    }
}
