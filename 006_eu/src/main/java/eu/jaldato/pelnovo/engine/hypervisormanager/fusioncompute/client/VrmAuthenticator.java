/*
 * OkHttp authenticator that, when a request is challenged, logs the VRM client in again and
 * retries the request once, using the VRM-Retry header as its attempt counter. The retried request
 * gets fresh headers and cookies from the client, and any '/sites/null' path segment is replaced
 * by the site the client now reports as current.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.client;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VrmAuthenticator implements Authenticator {
    private final Logger LOGGER = LogManager.getLogger();
    VrmClient client;

    public VrmAuthenticator(VrmClient client) {
        this.client = client;
    }

    @Override
    @Nullable
    public Request authenticate(@Nonnull  Route route, Response response) {
        LOGGER.debug("authenticate");

        // Integer.parseInt throws NumberFormatException on a missing header, so every request sent
        // through this client must already carry VRM-Retry, for example set to 0.
        int retry = Integer.parseInt(response.request().header("VRM-Retry"));

        if (retry < 1) {
            client.login();
            String currentSite = client.establishCurrentSite();
            Request.Builder requestBuilder = response.request().newBuilder()
                    .header("VRM-Retry", String.valueOf(retry + 1));
            client.addHeadersAndCookies(requestBuilder);
            requestBuilder.url(response.request().url().toString().replace("/sites/null", "/sites/" + currentSite));
            return requestBuilder.build();
        }

        // Returning null makes OkHttp stop retrying and hand the failing response back to the
        // caller.
        return null;
    }


}
