package auth.presentation;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

/**
 * Defines an auth effect that carries a single non-null URL string. Equality and the hash code
 * follow that string.
 */
public final class NavigatedToWeb implements AuthEffect {

    public final String url;

    public NavigatedToWeb(String url) {
        // The null check here lets hashCode call url.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof NavigatedToWeb)) return false;
        NavigatedToWeb that = (NavigatedToWeb) o;
        return Intrinsics.areEqual(url, that.url);
    }

    @Override
    public int hashCode() {return url.hashCode();}

    @Override
    public String toString() {return StringHelper.appendTail(new StringBuilder("NavigatedToWeb(url="), url, ")");}
}
