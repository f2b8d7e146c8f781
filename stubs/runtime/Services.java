package runtime;

/** Stands in for the ads SDK's service singleton under the name that ServiceFactory reads; see adcore.AdServices. */
public final class Services extends adcore.AdServices {
}
