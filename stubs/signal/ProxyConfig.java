package signal;

import app.core.EventParcel;
import request.RequestBuilder;

/** Stands in for a request-builder factory that MultiRoleHolder implements: a copy of the template builder with one key set. */
public interface ProxyConfig {
    RequestBuilder buildRequest(EventParcel value);
}
