package http;

/** Stand-in for Apache HttpClient's HttpHost: host name, port and scheme. */
public class HttpHost {
    public final String hostName;
    public final int port;
    public final String schemeName;

    public HttpHost(String hostName, int port, String schemeName) {
        this.hostName = hostName;
        this.port = port;
        // Unlike Apache's HttpHost, the scheme is not lowercased and a null host name is not
        // rejected.
        this.schemeName = schemeName == null ? "http" : schemeName;
    }

    public String toUriString() {
        return schemeName + "://" + hostName + (port == -1 ? "" : ":" + port);
    }

    @Override
    public String toString() {
        return toUriString();
    }
}
