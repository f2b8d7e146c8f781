package text;

import protocol.HttpContext;
import http.HttpHost;
import http.HttpRequest;
import http.ProtocolException;
import routing.HttpRoute;

/** Stands in for Apache HttpClient's HttpRoutePlanner, under the name that MultiRoleHolder implements. */
public interface RouteSource {
    /**
     * HttpRoutePlanner.determineRoute declares HttpException, where this stub declares
     * ProtocolException.
     */
    HttpRoute determineRoute(HttpHost target, HttpRequest request, HttpContext context) throws ProtocolException;
}
