package identification.photo

/** How a taken identification photo is stored: its longer side at most [maxSide] pixels, JPEG at [quality]. */
class PhotoCompressionOptions(@JvmField val maxSide: Int, @JvmField val quality: Int) {
    companion object {
        /** What the photo screen uses for every shot (SideEffectAdapter case 26). */
        @JvmField
        val DEFAULT = PhotoCompressionOptions(1920, 85)
    }
}
