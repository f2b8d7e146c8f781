package settings;

/** Stands in for the push SDK's preferences service that a model store is kept in; this code only hands it on. */
public class Preferences {
}
