/*
 * Builds a new openstack4j V3 session that reuses an authenticated client's token, perspective,
 * provider and config but is bound to the requested region, carrying over the old session's
 * headers. Inputs are checked before any session is created, so a missing token, token id,
 * perspective or region fails with IllegalArgumentException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.session;

import org.openstack4j.api.OSClient;
import org.openstack4j.api.types.Facing;
import org.openstack4j.model.identity.v3.Token;
import org.openstack4j.openstack.internal.OSClientSession;

public class SdkSessionRefresher implements SessionRefresher {

    @Override
    public OSClientSession.OSClientSessionV3 renewSession(OSClient.OSClientV3 client, String region) {
        // The cast only works when the client is an OSClientSession instance; any other OSClient
        // implementation throws ClassCastException here.
        OSClientSession<?, ? extends OSClient<?>> currentSession = (OSClientSession<?, ? extends OSClient<?>>) client;
        Token token = client.getToken();
        Facing perspective = currentSession.getPerspective();
        validate(token, perspective, region);
        OSClientSession.OSClientSessionV3 newSession =OSClientSession.OSClientSessionV3.createSession(token,
                perspective,
                currentSession.getProvider(),
                currentSession.getConfig());
        newSession.useRegion(region);
        // Copying headers keeps any custom request headers of the old session on the new
        // region-bound one.
        newSession.headers(currentSession.getHeaders());
        return newSession;
    }

    private void validate(Token token, Facing perspective, String region) {
        if (token == null || token.getId() == null)
            throw new IllegalArgumentException("Token cannot be null");
        if (perspective == null)
            throw new IllegalArgumentException("Perspective cannot be null");
        if (region == null)
            throw new IllegalArgumentException("Region cannot be null");
    }

}
