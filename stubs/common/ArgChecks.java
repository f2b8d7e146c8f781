package common;

import java.util.Collection;

/** Stand-in for Apache HttpClient's Args: argument checks. */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static <T> T checkNotNull(T argument, String name) {
        if (argument == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return argument;
    }

    public static <T extends Collection> T checkNotEmpty(T argument, String name) {
        if (argument == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        if (argument.isEmpty()) {
            throw new IllegalArgumentException(name + " may not be empty");
        }
        return argument;
    }
}
