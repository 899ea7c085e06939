/*
 * Stores five collaborators on a SuspendWorker subclass: session preferences, requisites,
 * identification status, profile and identity analytics.
 */
package app.contractor.sync;

import kotlin.jvm.internal.Intrinsics;

import continuation.SuspendWorker;

import requisites.RequisitesRepository;

import app.flow.IdentityReporter;

import prefs.store.AppPrefs;

import identification.IdentificationRepository;

import profiledomain.ProfileRepository;

public final class RequisiteViewModel extends SuspendWorker {
    public final IdentityReporter analyticsIdentityManager;
    public final RequisitesRepository requisiteRepository;
    public final ProfileRepository profileRepository;
    public final AppPrefs sessionRepository;
    public final IdentificationRepository statusRepository;


    public RequisiteViewModel(
            AppPrefs sessionRepository,
            RequisitesRepository requisiteRepo,
            IdentificationRepository statusRepository,
            ProfileRepository profileRepo,
            IdentityReporter analyticsIdentityManager) {
        // Only the requisites repository, the profile repository and the analytics reporter are
        // null-checked. sessionRepository and statusRepository are stored exactly as passed.
        Intrinsics.checkNotNullParameter(requisiteRepo, "requisiteRepo");
        Intrinsics.checkNotNullParameter(profileRepo, "profileRepo");
        Intrinsics.checkNotNullParameter(analyticsIdentityManager, "analyticsIdentityManager");
        this.sessionRepository = sessionRepository;
        this.requisiteRepository = requisiteRepo;
        this.statusRepository = statusRepository;
        this.profileRepository = profileRepo;
        this.analyticsIdentityManager = analyticsIdentityManager;
    }
}
