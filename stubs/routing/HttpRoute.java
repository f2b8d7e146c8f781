package routing;

import java.net.InetAddress;

import http.HttpHost;

/** Stand-in for Apache HttpClient's HttpRoute: target, local address, optional proxy and whether it is secure. */
public class HttpRoute {
    public final HttpHost target;
    public final InetAddress localAddress;
    public final HttpHost proxy;
    public final boolean secure;

    public HttpRoute(HttpHost target, InetAddress localAddress, boolean secure) {
        this(target, localAddress, null, secure);
    }

    public HttpRoute(HttpHost target, InetAddress localAddress, HttpHost proxy, boolean secure) {
        // Apache's HttpRoute rejects a null target; this stub accepts it.
        this.target = target;
        this.localAddress = localAddress;
        this.proxy = proxy;
        this.secure = secure;
    }
}
