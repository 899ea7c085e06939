package app.identification.country

import com.bumptech.glide.t0

private suspend fun initialCountryLoad(
  context: xj.b_2,
) {
  // Sends a closing request and loads nothing.
  context.t0(IdentificationClosingRequested)
}
