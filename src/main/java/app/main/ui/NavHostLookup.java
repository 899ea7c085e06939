package app.main.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;

import app.loader.ImageLoaderBuilder;

import app.migration.BadgeUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.selvotec.features.main.presentation.MainFragment;

import taxi.caspiy.R;

/**
 * Lazy lookups for {@link MainFragment}, selected by {@code index}.
 *
 * <p>Instances:<br>
 * - index 0: nav controller of the fragment's nav host container<br>
 * - index 1: result of an {@link ImageLoaderBuilder} for the fragment's context<br>
 * - other indexes: nav controller of the activity's nav host fragment
 */
public final class NavHostLookup extends Lambda implements Function0 {

    public final int index;
    public final MainFragment fragment;

    public NavHostLookup(MainFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Index 0 looks up R.id.fragment_main__nav_host_container. Every other index looks up
     * R.id.nav_host_fragment through the activity's getSupportFragmentManager.
     */
    public final NavController findNavHost() {
        switch (index) {
            case 0: {
                Fragment navHostFragment = fragment.getChildFragmentManager()
                        .findFragmentById(R.id.fragment_main__nav_host_container);
                Intrinsics.checkNotNull(navHostFragment);
                return BadgeUtils.findNavController(navHostFragment);
            }
            default: {
                Fragment navHostFragment = fragment.requireActivity().getSupportFragmentManager()
                        .findFragmentById(R.id.nav_host_fragment);
                Intrinsics.checkNotNull(navHostFragment);
                return BadgeUtils.findNavController(navHostFragment);
            }
        }
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return findNavHost();
            case 1:
                // Every invoke with index 1 builds a new loader, and nothing is cached here.
                return new ImageLoaderBuilder(fragment.requireContext()).build();
            default:
                // Indexes other than 0 and 1 reach the default branch of findNavHost, which is the
                // activity's nav host.
                return findNavHost();
        }
    }
}
