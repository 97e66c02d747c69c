/*
 * Names of package reports. firebase-crashlytics is not in this build.
 */
package reports

/** (guess: com.google.firebase.crashlytics.internal.model.CrashlyticsReport) */
interface CrashReport
