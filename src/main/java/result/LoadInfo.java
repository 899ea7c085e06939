package result;

import app.orbit.unwrap.HashCombiner;

import unnamed.StringHelper;

/**
 * Информация о состоянии загрузки.
 *
 * @param currentAttempt Текущая попытка загрузки
 * @param isLoading Идёт ли загрузка
 * @param isSilentRefreshing Идёт ли тихое обновление
 */
public final class LoadInfo {
    public final int currentAttempt;
    public final boolean isLoading;
    public final boolean isSilentRefreshing;

    public LoadInfo(int currentAttempt, boolean isLoading, boolean isSilentRefreshing) {
        this.currentAttempt = currentAttempt;
        this.isLoading = isLoading;
        this.isSilentRefreshing = isSilentRefreshing;
    }

    /** Создаёт копию; поля, чей бит в mask выставлен, берутся из info */
    public static LoadInfo copy(LoadInfo info, int currentAttempt, boolean isLoading, boolean isSilentRefreshing, int mask) {
        // Each set mask bit keeps the field from info: bit 1 is currentAttempt, bit 2 isLoading,
        // bit 4 isSilentRefreshing. For example, mask 5 keeps the attempt and the silent flag and
        // takes only isLoading from the arguments.
        int newAttempt = (mask & 1) != 0 ? info.currentAttempt : currentAttempt;
        boolean newIsLoading = (mask & 2) != 0 ? info.isLoading : isLoading;
        boolean newIsSilentRefreshing = (mask & 4) != 0 ? info.isSilentRefreshing : isSilentRefreshing;
        return new LoadInfo(newAttempt, newIsLoading, newIsSilentRefreshing);
    }

    /** Является ли это первоначальной загрузкой (первая попытка и идёт загрузка) */
    public final boolean isInitialLoad() {
        // Only attempt 1 counts as initial, so attempt 0 while loading returns false here and also
        // in shouldRetry.
        return currentAttempt == 1 && isLoading;
    }

    /** Идёт ли повторная попытка загрузки (не первая попытка, идёт загрузка и не тихое обновление) */
    public final boolean shouldRetry() {
        // A silent refresh is never reported as a retry, even on attempt 2 or later while loading.
        if (isSilentRefreshing) return false;

        return currentAttempt > 1 && isLoading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadInfo)) {
            return false;
        }

        LoadInfo that = (LoadInfo) other;
        if (currentAttempt != that.currentAttempt) {
            return false;
        }
        if (isLoading != that.isLoading) {
            return false;
        }
        return isSilentRefreshing == that.isSilentRefreshing;
    }

    @Override
    public int hashCode() {
        // Hash order is attempt, then isLoading, then isSilentRefreshing, matching the fields
        // compared in equals.
        int result = Integer.hashCode(currentAttempt) * 31;
        result = HashCombiner.combineBoolean(isLoading, result, 31);
        return Boolean.hashCode(isSilentRefreshing) + result;
    }

    @Override
    public String toString() {
        return StringHelper.appendBoolean(new StringBuilder("LoadInfo(currentAttempt=").append(currentAttempt).append(", isLoading=").append(isLoading)
                .append(", isSilentRefreshing="), isSilentRefreshing, ")");
    }
}
