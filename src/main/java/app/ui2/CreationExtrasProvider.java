/*
 * Wraps an owner's default view model creation extras as a no-argument Kotlin function, so the
 * extras are read from the owner only when invoke runs and are never cached here. Every caseId
 * reaches creationExtras. Case 0 passes the owner's value through as is, while every other value
 * fails fast if the owner returns null.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import c.t_2;

import j2.c_2;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the owner's default view model creation extras.
 */
public final class CreationExtrasProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public CreationExtrasProvider(final t_2 owner, final int caseId) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.caseId = caseId;
        this.owner = owner;
    }
    
    /**
     * Set by the creator; it decides only whether a null result from the owner is checked.
     */
    public final int caseId;
    
    public final t_2 owner;
    
    /**
     * Reads the extras again on each call, so a later change in the owner's extras is seen.
     */
    public final c_2 creationExtras() {
        switch (caseId) {
        case 0: 
            return owner.getDefaultViewModelCreationExtras();
        case 1: {
            // For caseId 1 to 5 and any other value, a null result throws here and names the
            // expression, so null never reaches the caller.
            c_2 extras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
            return extras;
        }
        case 2: {
            c_2 extras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
            return extras;
        }
        case 3: {
            c_2 extras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
            return extras;
        }
        case 4: {
            c_2 extras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
            return extras;
        }
        case 5: {
            c_2 extras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
            return extras;
        }
        default: {
            c_2 extras = owner.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
            return extras;
        }
        }
    }
    
    @Override
    public final Object invoke() {
        switch (caseId) {
        case 0: 
            return creationExtras();
        case 1: 
            return creationExtras();
        case 2: 
            return creationExtras();
        case 3: 
            return creationExtras();
        case 4: 
            return creationExtras();
        case 5: 
            return creationExtras();
        default: 
            return creationExtras();
        }
    }
}
