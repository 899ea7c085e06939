package account

/** The profile repository under the name the vacation-info load (app.sync3.LoadProfileCoroutine) casts to. */
typealias ProfileRepository = profiledomain.ProfileRepository
