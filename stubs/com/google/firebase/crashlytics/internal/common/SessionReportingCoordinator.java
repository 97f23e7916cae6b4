// Stand-in for Crashlytics' SessionReportingCoordinator: records whether a report was sent.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {
    public Boolean sent;

    public static Boolean onReportSent(SessionReportingCoordinator coordinator, Task task) { return coordinator.sent = task.isSuccessful(); }
}
