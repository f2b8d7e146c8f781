package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import driveserver.DriveServer;

import java.io.IOException;
import java.util.Collection;

/**
 * Stand-in (it shadows the class of google-api-client-android, which needs Play services' token
 * service) for the OAuth 2 credential of a Google account. Each request it initializes is sent to
 * the Drive replacement: the scheme, host and port of the request URL are replaced with those of
 * the address in the system property {@value #SERVER_PROPERTY}, and the request carries a bearer
 * token for the selected account. While the property is unset, the first request starts
 * driveserver.DriveServer on loopback, which sets it.
 */
public class GoogleAccountCredential implements HttpRequestInitializer, HttpExecuteInterceptor {
    /** The system property that holds the Drive replacement's address, e.g. http://127.0.0.1:40123. */
    public static final String SERVER_PROPERTY = DriveServer.SERVER_PROPERTY;

    final Context context;
    final String scope;
    private Account selectedAccount;

    public GoogleAccountCredential(Context context, String scope) {
        this.context = context;
        this.scope = scope;
    }

    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        if (scopes == null || scopes.isEmpty()) {
            throw new IllegalArgumentException("no scopes");
        }
        return new GoogleAccountCredential(context, "oauth2: " + String.join(" ", scopes));
    }

    public GoogleAccountCredential setSelectedAccount(Account account) {
        this.selectedAccount = account;
        return this;
    }

    public Account getSelectedAccount() {
        return selectedAccount;
    }

    public String getScope() {
        return scope;
    }

    @Override
    public void initialize(HttpRequest request) {
        // Only the interceptor is set here; the library also sets a handler that clears a rejected
        // token on a 401 response.
        request.setInterceptor(this);
    }

    @Override
    public void intercept(HttpRequest request) throws IOException {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            server = DriveServer.start();
        }
        GenericUrl target = new GenericUrl(server);
        GenericUrl url = request.getUrl();
        url.setScheme(target.getScheme());
        url.setHost(target.getHost());
        url.setPort(target.getPort());
        if (selectedAccount != null) {
            // The bearer value is the account's name, where the library fetches an OAuth token for
            // the account from Play services.
            request.getHeaders().setAuthorization("Bearer " + selectedAccount.name);
        }
    }
}
