package identification.photo

suspend fun IdentificationViewModel.emitCapturedUrl(syntax: xj.b_2) {
    // Emits the photo URL passed in through the arguments.
    com.bumptech.glide.d_2.t0(syntax, PhotoCaptured(args.photoUrl))
}
