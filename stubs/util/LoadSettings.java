package util;

/** Stands in for LoadSettings of the Google Mobile Ads SDK (an internal class), as ServiceFactory uses it: only the called members, in their plainest form. */
public class LoadSettings {
}
