package logging;

/** Stands in for Crashlytics' on-demand counter that ReportTransport is given and keeps. */
public class ReportLogger {
}
