package work;

import app.core.MultiRoleHolder;

/**
 * Stands in for the Gservices flag read that MultiRoleHolder runs. Google's Gservices provider
 * can't be had here, so a flag has no value.
 */
public final class LanguagePrefs {
    public final MultiRoleHolder loader;
    public final String flag;

    public LanguagePrefs(MultiRoleHolder loader, String flag) {
        this.loader = loader;
        this.flag = flag;
    }

    public Object read() {
        return null;
    }
}
