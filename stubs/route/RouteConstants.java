package route;

import http.HttpHost;
import routing.HttpRoute;

/** Stand-in for Apache HttpClient's ConnRouteParams markers: no host and no forced route. */
public final class RouteConstants {
    public static final HttpHost NO_HOST = new HttpHost("127.0.0.255", 0, "no-host");
    public static final HttpRoute NO_ROUTE = new HttpRoute(NO_HOST, null, false);

    private RouteConstants() {
    }
}
