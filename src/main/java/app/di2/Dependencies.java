/*
 * Groups the settings with three function objects taken from the constructor: the sharing handler
 * becomes repository, the state lambda becomes cache and the update lambda becomes router. Only
 * the settings are null-checked.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modules.ModuleDependency;

import app.settings.RealSettings;

import sharing.SharingHandler;
import app.sharing.StateLambda;
import app.sharing.UpdateStateLambda;

public final class Dependencies {
    public final Function0 cache;
    public final Function2 repository;
    public final RealSettings settings;
    public final Function2 router;

    public Dependencies(RealSettings realSettings, SharingHandler sharingHandler, StateLambda stateLambda, UpdateStateLambda updateStateLambda, ModuleDependency moduleDependency) {
        Intrinsics.checkNotNullParameter(realSettings, "settings");
        this.settings = realSettings;
        this.repository = sharingHandler;
        this.cache = stateLambda;
        this.router = updateStateLambda;
    }
}
