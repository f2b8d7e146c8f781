package reports;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stands in for Crashlytics' FileStore: its three report directories, and a null-safe list of files. */
public class FileStore {
    public File primaryDir;
    public File secondaryDir;
    public File tertiaryDir;

    public static List<File> asList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
