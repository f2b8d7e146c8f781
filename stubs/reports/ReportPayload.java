package reports;

/** Stands in for Crashlytics' report payload that a transport event carries. */
public class ReportPayload {
}
