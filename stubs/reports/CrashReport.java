/*
 * Stand-in (not the library's code): Crashlytics' CrashlyticsReport (shrunk to reports.CrashReport).
 */
package reports;

public final class CrashReport {
    public final String sdkVersion;

    public CrashReport(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
