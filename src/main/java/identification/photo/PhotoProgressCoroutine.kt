package identification.photo

suspend fun IdentificationViewModel.reportProgress(syntax: xj.b_2) {
    // Sets isBusy in the state so the screen can show progress.
    com.bumptech.glide.d_2.M0(syntax) { copy(isBusy = true) }
}
