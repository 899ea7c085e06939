/*
 * Acts as a single javax.inject.Provider that stands for many bindings: each instance carries a
 * fixed index, and get switches on it to construct that slot's object. Most slots wrap this router
 * in a holder, so the built object can later reach the app component, the activity module and the
 * activity scope through it. Slots 1, 24, 36, 41, 42 and 47 build holders with no arguments, and
 * slot 11 builds saved-file dialogs from the module's activity. Each call to get constructs a new
 * object, because nothing is cached here.
 */
package app.di;

import dialogs.SavedFileDialogs;

public final class ProviderRouter implements javax.inject.Provider {
    /**
     * The app-wide component whose providers and factory methods the holders read.
     */
    public final AppComponent component;
    /**
     * The activity module; within this class only slot 11 reads it, for its activity.
     */
    public final ActivityScopeImpl module;
    /**
     * The activity component; the company terms factory, for one, passes it to activity-scoped
     * factory methods.
     */
    public final ActivityComponentImpl scope;
    /**
     * The slot number fixed at construction; the valid values are 0 to 47, and any other value
     * makes get throw.
     */
    public final int index;

    public ProviderRouter(AppComponent component, ActivityScopeImpl module, ActivityComponentImpl scope, int index) {
        this.component = component;
        this.module = module;
        this.scope = scope;
        this.index = index;
    }

    /** The card acquiring's repository, from the app component. */
    public final app.startup3.AcquiringRepository acquiringRepository() {
        return this.component.createDocumentsRepository();
    }

    // Creates the binding registered under this index.
    @Override
    public final Object get() {
        // Every branch uses new, so two get calls on one router return two distinct objects; any
        // reuse has to come from a caller that keeps the first result.
        switch (this.index) {
            case 0 -> {
                return new ProviderHolder0(this);
            }
            case 1 -> {
                // Slot 1's holder takes no router, so nothing it builds can reach other bindings
                // through it.
                return new ProviderHolder1();
            }
            case 2 -> {
                return new ProviderHolder2(this);
            }
            case 3 -> {
                return new ProviderHolder3(this);
            }
            case 4 -> {
                return new ProviderHolder4(this);
            }
            case 5 -> {
                return new ProviderHolder5(this);
            }
            case 6 -> {
                return new ProviderHolder6(this);
            }
            case 7 -> {
                return new ProviderHolder7(this);
            }
            case 8 -> {
                return new ProviderHolder8(this);
            }
            case 9 -> {
                // Slot 9 uses a differently named holder but still receives this router, as slots
                // 30 to 35 do below.
                return new ValueHolder(this);
            }
            case 10 -> {
                return new ProviderHolder10(this);
            }
            case 11 -> {
                // Slot 11 is not wrapped around this router; it depends only on the module's
                // activity, so it needs the module to be fully set up when get runs.
                return new SavedFileDialogs(this.module.activity);
            }
            case 12 -> {
                return new ProviderHolder12(this);
            }
            case 13 -> {
                return new ProviderHolder13(this);
            }
            case 14 -> {
                return new ProviderHolder14(this);
            }
            case 15 -> {
                return new ProviderHolder15(this);
            }
            case 16 -> {
                return new ProviderHolder16(this);
            }
            case 17 -> {
                return new ProviderHolder17(this);
            }
            case 18 -> {
                return new ProviderHolder18(this);
            }
            case 19 -> {
                return new ProviderHolder19(this);
            }
            case 20 -> {
                return new ProviderHolder20(this);
            }
            case 21 -> {
                return new ProviderHolder21(this);
            }
            case 22 -> {
                return new ProviderHolder22(this);
            }
            case 23 -> {
                return new ProviderHolder23(this);
            }
            case 24 -> {
                return new ProviderHolder24();
            }
            case 25 -> {
                return new ProviderHolder25(this);
            }
            case 26 -> {
                return new ProviderHolder26(this);
            }
            case 27 -> {
                return new ProviderHolder27(this);
            }
            case 28 -> {
                return new ProviderHolder28(this);
            }
            case 29 -> {
                return new ProviderHolder29(this);
            }
            case 30 -> {
                // Slots 30 to 34 each get a separate holder type, and every one of them is handed
                // this router.
                return new ComponentHolderA(this);
            }
            case 31 -> {
                return new ComponentHolderB(this);
            }
            case 32 -> {
                return new ComponentHolderC(this);
            }
            case 33 -> {
                return new ComponentHolderD(this);
            }
            case 34 -> {
                return new ComponentHolderE(this);
            }
            case 35 -> {
                return new TargetHolder(this);
            }
            case 36 -> {
                return new ProviderHolder36();
            }
            case 37 -> {
                return new ProviderHolder37(this);
            }
            case 38 -> {
                return new ProviderHolder38(this);
            }
            case 39 -> {
                return new ProviderHolder39(this);
            }
            case 40 -> {
                return new ProviderHolder40(this);
            }
            case 41 -> {
                return new ProviderHolder41();
            }
            case 42 -> {
                return new ProviderHolder42();
            }
            case 43 -> {
                return new ProviderHolder43(this);
            }
            case 44 -> {
                return new ProviderHolder44(this);
            }
            case 45 -> {
                return new ProviderHolder45(this);
            }
            case 46 -> {
                return new ProviderHolder46(this);
            }
            case 47 -> {
                return new ProviderHolder47();
            }
            default -> {
                // An index outside 0 to 47 means the router was wired wrongly; for example, index
                // 48 ends here as AssertionError(48).
                throw new AssertionError(this.index);
            }
        }
    }
}
