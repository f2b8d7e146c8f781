package Q4;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's remote config component under a short name: b(namespace) is that namespace's config. */
public final class j_2 {
    private final Map<String, b_2> configs = new HashMap<>();

    public b_2 b(String namespace) {
        b_2 config = configs.get(namespace);
        if (config == null) {
            config = new b_2();
            configs.put(namespace, config);
        }
        return config;
    }
}
