package app.tasks;

import reports.ReportPayload;

/** Stands in for Crashlytics' report with its session id: the id and the payload to send. */
public class SessionReport {
    public final String reportId;
    public final ReportPayload payload;

    public SessionReport(String reportId, ReportPayload payload) {
        this.reportId = reportId;
        this.payload = payload;
    }
}
