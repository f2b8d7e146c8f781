package crash;

import app.core.MultiRoleHolder;
import async.DeferredSource;
import tracking.OverlayTracker;

/**
 * Stands in for Crashlytics' report controller: its data collection token, executors holder,
 * report directory holder, report store holder and the unsent reports signal. The holders are
 * MultiRoleHolders whose value (or extra) is the executor service, the directory and the report
 * persistence.
 */
public class CrashController {
    public static final ReportFileFilter REPORT_FILTER = new ReportFileFilter();

    public final OverlayTracker tracker = new OverlayTracker();
    public final DeferredSource unsentReports = new DeferredSource();
    public MultiRoleHolder executors;
    public MultiRoleHolder fileStore;
    public MultiRoleHolder reportStore;
    public String lastSubmitted;

    public static void submit(CrashController controller, String sessionId) {
        controller.lastSubmitted = sessionId;
    }
}
