package strings;

/** Stands in for the compiler's outlined prefix-and-number concatenation; see app.text.StringUtil. */
public final class StringUtil extends app.text.StringUtil {
}
