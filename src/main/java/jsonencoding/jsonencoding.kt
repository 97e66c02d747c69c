/*
 * Names of package jsonencoding. firebase-crashlytics is not in this build.
 */
package jsonencoding

/** (guess: Crashlytics' report JSON encoder) */
interface ReportEncoder {
    fun encode(report: reports.CrashReport): String
}

/** (guess: CrashlyticsReportJsonTransform; ENCODER is to be set to the library's encoder, which is not in this build) */
object ReportJson {
    @JvmField
    var ENCODER: ReportEncoder = object : ReportEncoder {
        override fun encode(report: reports.CrashReport): String =
            throw UnsupportedOperationException("encoder not in this build")
    }
}
