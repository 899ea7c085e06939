package com.google.android.gms.internal.measurement;

import auth.presentation.ReplenishmentMappingKt;

import contextcheck.ContextCheckHelper;

/**
 * The app's gate in front of the Play Services client (the name is the decompiler's): a mapping
 * and the Context it checks, as the DI graph hands them on.
 */
public final class PermissionGate {
    public final ReplenishmentMappingKt mapping;
    public final ContextCheckHelper contextCheck;

    public PermissionGate(ReplenishmentMappingKt mapping, ContextCheckHelper contextCheck) {
        this.mapping = mapping;
        this.contextCheck = contextCheck;
    }
}
