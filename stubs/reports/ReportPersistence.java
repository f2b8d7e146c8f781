package reports;

import java.io.File;
import java.util.List;

/** Stands in for Crashlytics' report persistence: its file store, and deleting report files. */
public class ReportPersistence {
    public FileStore files = new FileStore();

    public static void deleteAll(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
