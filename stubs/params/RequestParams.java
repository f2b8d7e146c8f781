package params;

/** Stand-in for Apache HttpClient's HttpParams: named request parameters. */
public interface RequestParams {
    Object getParameter(String name);
}
