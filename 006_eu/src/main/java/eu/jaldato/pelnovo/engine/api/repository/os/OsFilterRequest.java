/*
 * Adds a bearer token to every outgoing JAX-RS client request except the node login call. For all
 * other requests it asks Registry for the OS auth node, gets the OSAuthenticationProvider for it
 * and appends "Authorization: Bearer <token>".
 */
package eu.jaldato.pelnovo.engine.api.repository.os;

import eu.jaldato.pelnovo.engine.os.authentication.OSAuthenticationProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import jakarta.ws.rs.client.ClientRequestContext;
import jakarta.ws.rs.client.ClientRequestFilter;

public class OsFilterRequest implements ClientRequestFilter {
    private static final String AUTH_PATH = "/auth/login/node";
    @Override
    public void filter(ClientRequestContext clientRequest) {
        // Only an exact path match skips the header, so the login request goes out without a
        // token.
        if (AUTH_PATH.equals(clientRequest.getUri().getPath()))
            return;

        final OSAuthenticationProvider authenticationProvider =  OSAuthenticationProvider.getInstance(Registry.repo().os().authNode());
        clientRequest.getHeaders().add("Authorization",
                String.format("%s %s", "Bearer", authenticationProvider.getToken()));
    }
}
