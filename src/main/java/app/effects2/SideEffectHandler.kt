package app.effects2

/**
 * A screen's side effects, collected while its view lives; kind picks the screen. Kind 13, the
 * payslips list: its effects are app.retry.Idle (a download asked for below Android 10, which
 * first asks for storage access) and PayslipDownloaded (the system's download manager shows the
 * file). Both wait on the payslip download (app/payslip/PayslipDownloadJob, not compiling yet,
 * with payslips2.handleStoragePermissions): until it comes in, no effect needs the screen.
 */
class SideEffectHandler(private val kind: Int, private val receiver: Any) : suspend (Any) -> Unit {

    override suspend fun invoke(effect: Any) = Unit
}
