package sources;

import dagger.hilt.android.flags.FragmentGetContextFix;
import java.util.Collections;
import java.util.Set;

/**
 * Hilt's entry point for the @DisableFragmentGetContextFix flag, implemented by the application
 * component (app.di.AppComponent); the app binds no flag, so the set is empty, as Hilt's empty
 * multibinding gives it.
 */
public interface ModuleSource extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
