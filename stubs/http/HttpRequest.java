package http;

import params.RequestParams;

/** Stand-in for Apache HttpClient's HttpRequest: only its parameters are read. */
public interface HttpRequest {
    RequestParams getParams();
}
