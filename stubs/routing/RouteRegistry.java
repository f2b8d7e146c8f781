package routing;

/** Stands in for a marker interface that MultiRoleHolder implements and nothing calls. */
public interface RouteRegistry {
}
