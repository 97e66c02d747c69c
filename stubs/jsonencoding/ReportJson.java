/*
 * Stand-in (not the library's code): Crashlytics' report JSON encoder (shrunk to jsonencoding.ReportJson).
 */
package jsonencoding;

import org.json.JSONException;
import org.json.JSONObject;
import reports.CrashReport;

public final class ReportJson {
    public static final ReportJson ENCODER = new ReportJson();

    public String encode(CrashReport report) {
        try {
            return new JSONObject().put("sdkVersion", report.sdkVersion).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
