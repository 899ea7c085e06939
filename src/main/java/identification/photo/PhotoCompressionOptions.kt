package identification.photo

/** How a taken identification photo is stored: its longer side at most [maxSide] pixels, JPEG at [quality]. */
class PhotoCompressionOptions(@JvmField val maxSide: Int, @JvmField val quality: Int) {
    companion object {
        /** What the photo screen stores every shot at (SideEffectAdapter case 26, File.copy). */
        @JvmField
        val DEFAULT = PhotoCompressionOptions(1920, 85)
    }
}
