// Stand-in for a Crashlytics report: its JSON form.
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
    public final String json;

    public CrashlyticsReport(String json) { this.json = json; }
}
