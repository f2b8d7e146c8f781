package crash;

import java.io.File;
import java.io.FilenameFilter;

/** Stands in for Crashlytics' filter of report files in the report directory; every file there is a report. */
public final class ReportFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return true;
    }
}
