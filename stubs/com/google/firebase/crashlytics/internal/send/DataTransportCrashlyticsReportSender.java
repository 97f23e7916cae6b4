// Stand-in for Crashlytics' report sender: the transform of a report into its bytes.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import java.nio.charset.StandardCharsets;

public class DataTransportCrashlyticsReportSender {
    public static byte[] serialize(CrashlyticsReport report) { return report.json.getBytes(StandardCharsets.UTF_8); }
}
