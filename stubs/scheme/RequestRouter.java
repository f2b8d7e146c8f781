package scheme;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Apache HttpClient's SchemeRegistry: registered schemes by name, and whether each is layered (secure). */
public class RequestRouter {
    private final Map<String, Scheme> schemes = new HashMap<>();

    /**
     * register returns nothing here, while SchemeRegistry.register returns the scheme it replaced,
     * or null.
     */
    public void register(Scheme scheme) {
        schemes.put(scheme.name, scheme);
    }

    public Scheme getScheme(String name) {
        Scheme scheme = schemes.get(name);
        if (scheme == null) {
            throw new IllegalStateException("Scheme '" + name + "' not registered.");
        }
        return scheme;
    }

    public static final class Scheme {
        public final String name;
        public final boolean layered;

        public Scheme(String name, boolean layered) {
            this.name = name;
            this.layered = layered;
        }
    }
}
