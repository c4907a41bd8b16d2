/*
 * Adds a bearer token to every outgoing JAX-RS client request except the node login call. For all
 * other requests it asks Registry for the cloud auth node, gets the CloudAuthenticationProvider
 * for it and appends "Authorization: Bearer <token>".
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.cloudservice.CloudAuthenticationProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import jakarta.ws.rs.client.ClientRequestContext;
import jakarta.ws.rs.client.ClientRequestFilter;

public class CloudFilterRequest implements ClientRequestFilter {
    private static final String AUTH_PATH = "/api/agent/auth/login/node";
    @Override
    public void filter(ClientRequestContext clientRequest) {
        // Exact match on the URI path only, so a query string does not stop the skip, but a
        // different or slash-terminated path would not be skipped.
        if (AUTH_PATH.equals(clientRequest.getUri().getPath()))
            return;

        final CloudAuthenticationProvider authenticationProvider = CloudAuthenticationProvider.getInstance(Registry.repo().cloud().authNode());
        clientRequest.getHeaders().add("Authorization",
                String.format("%s %s", "Bearer", authenticationProvider.getToken()));
    }
}
