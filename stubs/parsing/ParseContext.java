package parsing;

/** Stands in for ParseContext of Crashlytics' settings (an internal class), as ItemParser uses it: only the called members, in their plainest form. */
public class ParseContext {
}
