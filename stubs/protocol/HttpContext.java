package protocol;

/** Stand-in for Apache HttpClient's HttpContext, handed to the route planner and not read. */
public interface HttpContext {
}
